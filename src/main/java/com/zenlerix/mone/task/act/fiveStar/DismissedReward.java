/*
 * Singleton reward state that carries no data.
 */
package com.zenlerix.mone.task.act.fiveStar;

public final class DismissedReward extends RewardState {
    public static final DismissedReward INSTANCE = new DismissedReward();
}
