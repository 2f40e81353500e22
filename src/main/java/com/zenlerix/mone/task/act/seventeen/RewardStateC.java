/*
 * Memberless singleton reward state; compare it by identity with INSTANCE.
 */
package com.zenlerix.mone.task.act.seventeen;

public final class RewardStateC extends RewardState {
   public static final RewardStateC INSTANCE = new RewardStateC();
}
