/*
 * A Task that defers AdLoader.loadAds for the given context, ad units, names and callback by
 * AppConfig's delay, using TaskRunner.executeDelayed.
 */
package com.ironsource.adqualitysdk.sdk.loader;

import android.content.Context;

import java.util.List;

final class AvClosure15 extends Task {

    final AdLoader adLoader;

    final Context context;

    final List adUnits;

    final List names;

    final Task callback;

    public AvClosure15(AdLoader adLoader,
                       Context context,
                       List adUnits,
                       List names,
                       Task callback) {
        this.adLoader = adLoader;
        this.context = context;
        this.adUnits = adUnits;
        this.names = names;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The delay is read from AppConfig when this task runs, not when it is built, so a config
        // change made in between takes effect.
        TaskRunner.executeDelayed(new Task() {
            @Override
            public final void run() {
                AdLoader.loadAds(adLoader, context, adUnits, names, callback);
            }
        }, AppConfig.getInstance().getDelay());
    }

}
