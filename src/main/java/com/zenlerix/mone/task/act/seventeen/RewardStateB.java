/*
 * Memberless singleton reward state, reached only through its INSTANCE field.
 */
package com.zenlerix.mone.task.act.seventeen;

public final class RewardStateB extends RewardState {
   public static final RewardStateB INSTANCE = new RewardStateB();
}
