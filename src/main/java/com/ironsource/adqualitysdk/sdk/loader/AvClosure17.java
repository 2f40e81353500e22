/*
 * A Task that either reloads a key or records a state for it, and then continues preloading after
 * AppConfig's delay. If AppConfig reports the key as cached against the loader's keys, it reloads.
 * Another preload of the states map is scheduled only if the loader is still loadable afterward.
 * Otherwise it fills a new JSONObject for the key, stores it in the loader's states and schedules
 * the preload unconditionally.
 */
package com.ironsource.adqualitysdk.sdk.loader;

import android.content.Context;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

final class AvClosure17 extends Task {

    final AdLoader adLoader;

    private String key;

    final Context context;

    private String type;

    private List keys;

    final Map states;

    final Runnable onDone;

    public AvClosure17(AdLoader adLoader,
                       String key,
                       Context context,
                       String type,
                       List keys,
                       Map states,
                       Runnable onDone) {
        this.adLoader = adLoader;
        this.key = key;
        this.context = context;
        this.type = type;
        this.keys = keys;
        this.states = states;
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        if (AppConfig.getInstance().isKeyCached(key, AdLoader.getKeys(adLoader))) {
            AdLoader.reload(adLoader, context, type, key, keys, new Task() {
                @Override
                public final void run() {
                    // If the loader is not loadable after the reload, the chain stops here and
                    // onDone is never passed on to preload.
                    if (AdLoader.isLoadable(adLoader)) {
                        TaskRunner.postDelayed(new Task() {
                            @Override
                            public final void run() {
                                AdLoader.preload(adLoader, context, states, onDone);
                            }
                        }, AppConfig.getInstance().getDelay());
                    }
                }
            });
        } else {
            // fillState writes into this object, which is then stored under the key and replaces
            // any earlier state for it.
            JSONObject jSONObject = new JSONObject();
            AdLoader.fillState(adLoader, key, jSONObject);
            AdLoader.getStates(adLoader).put(key, jSONObject);
            TaskRunner.postDelayed(new Task() {
                @Override
                public final void run() {
                    AdLoader.preload(adLoader, context, states, onDone);
                }
            }, AppConfig.getInstance().getDelay());
        }
    }

}
