/*
 * A Task that stores an ad unit on the KeyStateCache entry for a key. It does nothing when that
 * key has no entry, which happens when addEntry was never called for it.
 */
package com.ironsource.adqualitysdk.sdk.loader;

final class SetUnitTask extends Task {

    private KeyStateCache owner;

    private String key;

    private AdUnit unit;

    private boolean flag;

    public SetUnitTask(KeyStateCache cache,
                       String key, AdUnit unit, boolean flag) {
        this.owner = cache;
        this.key = key;
        this.unit = unit;
        this.flag = flag;
    }

    @Override
    public final void run() {
        final CacheEntry entry = KeyStateCache.findEntry(owner, key);
        if (entry != null) {
            entry.setUnit(unit);
        }
    }

}
