/*
 * A Task that registers a lower-cased key in the loader's KeyStateCache and then passes that key
 * to AvClosure14x3 through TaskRunner.execute. It does nothing if the loader is stopped or has no
 * cache yet.
 */
package com.ironsource.adqualitysdk.sdk.loader;

import android.content.Context;

final class AvClosure14 extends Task {

    final AdLoader adLoader;

    final String key;

    final Context context;

    final AdRequest request;

    final Task callback;

    public AvClosure14(AdLoader adLoader,
                       String key,
                       Context context,
                       AdRequest request,
                       Task callback) {
        this.adLoader = adLoader;
        this.key = key;
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (AdLoader.getStopped(adLoader).get()) {
            return;
        }
        // Keys are stored lower-cased to match KeyStateCache.checkReady, which lower-cases the
        // names it looks up.
        String lower = key.toLowerCase();
        KeyStateCache cache = AdLoader.getKeyStateCache(adLoader);
        if (cache == null) {
            return;
        }
        // addEntry replaces any existing entry for this key with a fresh CacheEntry.
        cache.addEntry(lower);
        TaskRunner.execute(new AvClosure14x3(this, lower));
    }

}
