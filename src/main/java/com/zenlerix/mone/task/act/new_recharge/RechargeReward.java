/*
 * Common base type for the recharge reward kinds; it declares no members.
 */
package com.zenlerix.mone.task.act.new_recharge;

public abstract class RechargeReward {
}
