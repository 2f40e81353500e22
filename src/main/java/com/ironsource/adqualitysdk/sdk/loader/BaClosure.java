/*
 * A Task that empties every entry from a KeyStateCache's map, and does nothing when that map is
 * null.
 */
package com.ironsource.adqualitysdk.sdk.loader;

import java.util.Map;

final class BaClosure extends Task {

    private KeyStateCache owner;

    public BaClosure(final KeyStateCache cache) {
        this.owner = cache;
    }

    @Override
    public final void run() {
        Map entries = KeyStateCache.getEntries(owner);
        if (entries != null) {
            entries.clear();
        }
    }
}
