/*
 * Stateless singleton recharge-step state, used only through its INSTANCE field.
 */
package com.zenlerix.mone.task.act.recharge_step;

public final class RechargeStepStateB extends RechargeStepState {
    public static final RechargeStepStateB INSTANCE;

    static {
        INSTANCE = new RechargeStepStateB();
    }
}
