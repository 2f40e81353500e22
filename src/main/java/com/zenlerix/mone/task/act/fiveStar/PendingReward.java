/*
 * Singleton reward state that carries no data.
 */
package com.zenlerix.mone.task.act.fiveStar;

public final class PendingReward extends RewardState {
    public static final PendingReward INSTANCE = new PendingReward();
}
