/*
 * Memberless singleton reward state, reached only through its INSTANCE field.
 */
package com.zenlerix.mone.task.act.seventeen;

public final class RewardStateF extends RewardState {
   public static final RewardStateF INSTANCE = new RewardStateF();
}
