/*
 * Singleton reward state that carries no data.
 */
package com.zenlerix.mone.task.act.fiveStar;

public final class ExpiredReward extends RewardState {
    public static final ExpiredReward INSTANCE = new ExpiredReward();
}
