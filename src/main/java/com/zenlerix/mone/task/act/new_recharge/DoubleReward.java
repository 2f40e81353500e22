/*
 * Singleton marker for the double kind of recharge reward, with no fields.
 */
package com.zenlerix.mone.task.act.new_recharge;

public final class DoubleReward extends RechargeReward {

    public static final DoubleReward INSTANCE = new DoubleReward();
}
