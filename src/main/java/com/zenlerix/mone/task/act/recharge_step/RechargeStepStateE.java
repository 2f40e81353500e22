/*
 * Stateless singleton recharge-step state, used only through its INSTANCE field.
 */
package com.zenlerix.mone.task.act.recharge_step;

public final class RechargeStepStateE extends RechargeStepState {
    public static final RechargeStepStateE INSTANCE;

    static {
        INSTANCE = new RechargeStepStateE();
    }
}
