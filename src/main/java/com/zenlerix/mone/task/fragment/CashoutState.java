/*
 * Holds two process-wide static flags: the auto-cashout flag can be read or cleared, and the tx
 * flag can be set to 1.
 */
package com.zenlerix.mone.task.fragment;

public abstract class CashoutState {
    private static int TXFLAG;
    private static boolean autoCashout;

    public static final boolean getAutoCashout() {
        return autoCashout;
    }

    public static final void resetAutoCashout() {
        autoCashout = false;
    }

    public static final void markTxFlag() {
        TXFLAG = 1;
    }
}
