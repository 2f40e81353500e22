/*
 * A Task adapter that runs the wrapped Runnable directly on whatever thread runs the task.
 */
package com.ironsource.adqualitysdk.sdk.loader;

final class AvClosure8 extends Task {

    private Runnable runnable;

    public AvClosure8(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        runnable.run();
    }

}
