/*
 * A Task that sets the status of the cache entry for a key. A key with no entry is ignored, so the
 * status is not stored for later.
 */
package com.ironsource.adqualitysdk.sdk.loader;

final class BaClosure5 extends Task {

    private KeyStateCache owner;

    private String key;

    private CacheEntry.Status status;

    public BaClosure5(KeyStateCache cache, String key, CacheEntry.Status status) {
        this.owner = cache;
        this.key = key;
        this.status = status;
    }

    @Override
    public final void run() {
        final CacheEntry entry = KeyStateCache.findEntry(owner, key);
        if (entry != null) {
            entry.setStatus(status);
        }
    }

}
