/*
 * A Task that attaches an observer to the cache entry for a key. If no entry exists for the key
 * yet, nothing is registered, and the observer is not kept for later.
 */
package com.ironsource.adqualitysdk.sdk.loader;

final class BaClosure3 extends Task {

    private KeyStateCache owner;

    private String key;

    private CacheEntry.Observer observer;

    public BaClosure3(KeyStateCache cache,
                      String key, CacheEntry.Observer observer) {
        this.owner = cache;
        this.key = key;
        this.observer = observer;
    }

    @Override
    public final void run() {
        final CacheEntry entry = KeyStateCache.findEntry(owner, key);
        if (entry != null) {
            entry.addObserver(observer);
        }
    }

}
