/*
 * Three progress states of a recharge: not started, in progress and done.
 */
package com.zenlerix.mone.task.act.new_recharge;

public enum RechargeStatus {
    UN_START,
    PROGRESS,
    DONE;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    RechargeStatus() {
    }
}
