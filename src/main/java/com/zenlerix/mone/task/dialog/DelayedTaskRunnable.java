/*
 * Runnable that advances a PlayStoreJumpGuideDialog when run: modes 0, 1 and 2 call showStep1,
 * showStep2 and showStep3 with the held dialog, and any other mode calls startCountdown.
 */
package com.zenlerix.mone.task.dialog;

public final class DelayedTaskRunnable implements Runnable {
    // selects which dialog step this runnable runs
    public final int mode;
    public final PlayStoreJumpGuideDialog dialog;

    public DelayedTaskRunnable(PlayStoreJumpGuideDialog playStoreJumpGuideDialog, int mode) {
        this.mode = mode;
        this.dialog = playStoreJumpGuideDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // One class serves every step, so each scheduled instance carries its step in mode; for
        // example an instance built with mode 1 runs showStep2.
        switch (this.mode) {
            case 0:
                PlayStoreJumpGuideDialog.showStep1(dialog);
                break;
            case 1:
                PlayStoreJumpGuideDialog.showStep2(dialog);
                break;
            case 2:
                PlayStoreJumpGuideDialog.showStep3(dialog);
                break;
            default:
                PlayStoreJumpGuideDialog.startCountdown(dialog);
                break;
        }
    }
}
