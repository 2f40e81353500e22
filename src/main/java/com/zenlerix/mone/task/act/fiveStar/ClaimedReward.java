/*
 * Singleton reward state that carries no data.
 */
package com.zenlerix.mone.task.act.fiveStar;

public final class ClaimedReward extends RewardState {
    public static final ClaimedReward INSTANCE = new ClaimedReward();
}
