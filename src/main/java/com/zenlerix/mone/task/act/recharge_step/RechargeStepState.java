/*
 * Common base type for the recharge-step state objects; it declares no members.
 */
package com.zenlerix.mone.task.act.recharge_step;

public abstract class RechargeStepState {
}
