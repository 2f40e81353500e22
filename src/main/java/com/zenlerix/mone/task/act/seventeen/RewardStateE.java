/*
 * Memberless singleton reward state; compare it by identity with INSTANCE.
 */
package com.zenlerix.mone.task.act.seventeen;

public final class RewardStateE extends RewardState {
   public static final RewardStateE INSTANCE = new RewardStateE();
}
