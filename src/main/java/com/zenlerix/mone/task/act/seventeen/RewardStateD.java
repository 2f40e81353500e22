/*
 * Memberless singleton reward state, reached only through its INSTANCE field.
 */
package com.zenlerix.mone.task.act.seventeen;

public final class RewardStateD extends RewardState {
   public static final RewardStateD INSTANCE = new RewardStateD();
}
