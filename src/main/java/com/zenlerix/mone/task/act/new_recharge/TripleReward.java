/*
 * Singleton marker for the triple kind of recharge reward, with no fields.
 */
package com.zenlerix.mone.task.act.new_recharge;

public final class TripleReward extends RechargeReward {

    public static final TripleReward INSTANCE = new TripleReward();
}
