/*
 * Abstract base for reward values such as CoinReward, which TaskApiHandler's fallback branch
 * receives.
 */
package com.zenlerix.mone.task.act.taskapi;

public abstract class TaskReward {
}
