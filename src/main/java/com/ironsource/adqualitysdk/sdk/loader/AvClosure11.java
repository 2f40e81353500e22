/*
 * A Task that schedules AdLoader.refresh on the stored loader through TaskRunner.runAsync rather
 * than refreshing on the calling thread.
 */
package com.ironsource.adqualitysdk.sdk.loader;

final class AvClosure11 extends Task {

    final AdLoader adLoader;

    public AvClosure11(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    public final void run() {
        TaskRunner.runAsync(new Task() {
            @Override
            public final void run() {
                AdLoader.refresh(adLoader);
            }
        });
    }

}
