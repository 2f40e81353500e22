package com.zenlerix.mone.task.act.new_recharge;

public enum RechargeStatus {
    UN_START,
    PROGRESS,
    DONE;

    private static final z5.a_2 $ENTRIES = W.a_2.u(values());

    RechargeStatus() {
    }
}
