/*
 * Deferred task for the code screen: mode 0 applies the code boxes' style, and any other mode
 * focuses the first code box.
 */
package com.zenlerix.mone.task.bind_phone;

public final class FillCodeRunnable implements Runnable {
    public final int mode;
    public final FillCodeAct activity;

    public FillCodeRunnable(FillCodeAct fillCodeAct, int i) {
        this.mode = i;
        this.activity = fillCodeAct;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 selects styling; every other value, negative ones included, focuses the first
        // box.
        switch (this.mode) {
            case 0:
                FillCodeAct.applyCodeBoxStyle(this.activity);
                return;
            default:
                FillCodeAct.focusFirstCodeField(this.activity);
                return;
        }
    }
}
