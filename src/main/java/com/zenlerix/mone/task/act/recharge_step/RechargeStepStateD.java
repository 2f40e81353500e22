/*
 * Stateless singleton recharge-step state; compare it by identity with INSTANCE.
 */
package com.zenlerix.mone.task.act.recharge_step;

public final class RechargeStepStateD extends RechargeStepState {
    public static final RechargeStepStateD INSTANCE;

    static {
        INSTANCE = new RechargeStepStateD();
    }
}
