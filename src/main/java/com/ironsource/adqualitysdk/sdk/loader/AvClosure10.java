/*
 * A Task that hands a runnable to TaskRunner.runAsync and then calls AdLoader.init with the stored
 * loader and context.
 */
package com.ironsource.adqualitysdk.sdk.loader;

import android.content.Context;

final class AvClosure10 extends Task {

    private AdLoader adLoader;

    final Runnable runnable;

    private Context context;

    public AvClosure10(AdLoader adLoader, Runnable runnable, Context context) {
        this.adLoader = adLoader;
        this.runnable = runnable;
        this.context = context;
    }

    @Override
    public final void run() {
        TaskRunner.runAsync(new Task() {
            @Override
            public final void run() {
                runnable.run();
            }
        });
        // init is called once runAsync returns, so whether it runs before or after the runnable
        // depends on how TaskRunner schedules it.
        AdLoader.init(adLoader, context);
    }

}
