package com.zenlerix.mone.task.dialog;

/**
 * Interface with one hook, fired when a dialog's view is clicked.
 */
public interface DialogCallback {
    /** Called when the dialog's view is clicked. */
    void onViewClick();
}
