/*
 * Stateless singleton recharge-step state; its single instance lives in INSTANCE.
 */
package com.zenlerix.mone.task.act.recharge_step;

public final class RechargeStepStateC extends RechargeStepState {
    public static final RechargeStepStateC INSTANCE;

    static {
        INSTANCE = new RechargeStepStateC();
    }
}
