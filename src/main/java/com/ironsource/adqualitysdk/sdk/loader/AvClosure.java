/*
 * Wraps a Runnable in a Task whose run passes it to TaskRunner.post instead of running it inline.
 */
package com.ironsource.adqualitysdk.sdk.loader;

final class AvClosure extends Task {

    final Runnable runnable;

    public AvClosure(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        TaskRunner.post(new Task() {
            @Override
            public final void run() {
                runnable.run();
            }
        });
    }

}
