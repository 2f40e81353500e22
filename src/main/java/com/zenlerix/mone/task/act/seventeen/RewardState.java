/*
 * Shared base type for reward states; it declares no members.
 */
package com.zenlerix.mone.task.act.seventeen;

public abstract class RewardState {
}
