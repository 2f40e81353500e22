/*
 * Stateless singleton recharge-step state; compare it by identity with INSTANCE.
 */
package com.zenlerix.mone.task.act.recharge_step;

public final class RechargeStepStateA extends RechargeStepState {
    public static final RechargeStepStateA INSTANCE;

    static {
        INSTANCE = new RechargeStepStateA();
    }
}
