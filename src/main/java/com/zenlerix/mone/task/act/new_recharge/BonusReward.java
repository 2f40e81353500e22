/*
 * Singleton marker for the bonus kind of recharge reward; it holds no data.
 */
package com.zenlerix.mone.task.act.new_recharge;

public final class BonusReward extends RechargeReward {

    public static final BonusReward INSTANCE = new BonusReward();
}
