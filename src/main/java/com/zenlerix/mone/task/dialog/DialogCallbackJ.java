package com.zenlerix.mone.task.dialog;

/** Lets a dialog ask its host screen to finish. */
public interface DialogCallbackJ {
    void onFinishRequested();
}
