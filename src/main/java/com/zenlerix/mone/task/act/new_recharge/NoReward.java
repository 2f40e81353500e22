/*
 * Singleton marker meaning the recharge gives no reward; it holds no data.
 */
package com.zenlerix.mone.task.act.new_recharge;

public final class NoReward extends RechargeReward {

    public static final NoReward INSTANCE = new NoReward();
}
