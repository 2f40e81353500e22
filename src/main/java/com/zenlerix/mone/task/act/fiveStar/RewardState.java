/*
 * Empty base type that CoinReward and the singleton reward states extend.
 */
package com.zenlerix.mone.task.act.fiveStar;

public abstract class RewardState {
}
