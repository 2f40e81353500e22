/*
 * Singleton marker for the special kind of recharge reward, with no fields.
 */
package com.zenlerix.mone.task.act.new_recharge;

public final class SpecialReward extends RechargeReward {

    public static final SpecialReward INSTANCE = new SpecialReward();
}
