/*
 * Maps keys to CacheEntry objects and decides whether loading counts as ready. checkReady builds a
 * list of required lower-cased names and requires every one to have a READY entry. It then also
 * requires at least one READY entry under a key outside that list. Entries are created by
 * addEntry, and other tasks read or change them through the static findEntry and getEntries.
 */
package com.ironsource.adqualitysdk.sdk.loader;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class KeyStateCache {

    private Map<String, CacheEntry> entries = new HashMap<>();

    public KeyStateCache() {
        new Handler(Looper.getMainLooper());
    }

    public static Map getEntries(KeyStateCache cache) {
        return cache.entries;
    }

    /**
     * An empty list returns true; a missing entry or any status other than READY returns false at
     * once.
     */
    private boolean areAllReady(final List<String> list) {
        Iterator<String> it = list.iterator();
        while (true) {
            CacheEntry entry = null;
            if (!it.hasNext()) {
                return true;
            }
            String key = it.next();
            Map<String, CacheEntry> map = entries;
            if (map != null) {
                entry = map.get(key);
            }
            if (entry == null || entry.getStatus() != CacheEntry.Status.READY) {
                return false;
            }
        }
    }

    /**
     * With z true, every name from Names.getAll is required; otherwise only the default name is.
     * For example, if a and b are required and both READY, an extra READY entry c gives true,
     * while no such extra entry gives false.
     */
    public final synchronized boolean checkReady(final boolean z) {
        ArrayList<String> arrayList = new ArrayList<>();
        if (z) {
            for (String intern : Names.getAll()) {
                arrayList.add(intern.toLowerCase());
            }
        } else {
            arrayList.add(Names.getDefault().toLowerCase());
        }
        if (!areAllReady(arrayList)) {
            return false;
        }
        // Because readiness also needs a READY entry outside the list, a cache holding only
        // required names always yields false.
        return hasStaleEntry(arrayList);
    }

    /**
     * put replaces any existing entry for the key, so its previous status and unit are lost.
     */
    public final void addEntry(String str) {
        this.entries.put(str, new CacheEntry(str));
    }

    /**
     * Returns null when the key has no entry.
     */
    public final String getValue(String str) {
        Map<String, CacheEntry> map = entries;
        CacheEntry entry = map != null ? map.get(str) : null;
        if (entry != null) {
            return entry.getValue();
        }
        return null;
    }

    /**
     * Entries whose key is in the list, and entries outside it that are not READY, are skipped; an
     * empty or null map gives false.
     */
    private boolean hasStaleEntry(List<String> list) {
        Map<String, CacheEntry> map = entries;
        if (map == null || map.isEmpty()) {
            return false;
        }
        Iterator<String> it = entries.keySet().iterator();
        while (it.hasNext()) {
            String next = it.next();
            if (!list.contains(next)) {
                Map<String, CacheEntry> map2 = entries;
                CacheEntry entry = null;
                if (map2 != null) {
                    entry = map2.get(next);
                }
                if (entry != null && entry.getStatus() == CacheEntry.Status.READY) {
                    return true;
                }
            }
        }
        return false;
    }

    public static CacheEntry findEntry(KeyStateCache cache, String str) {
        Map<String, CacheEntry> map = cache.entries;
        return map != null ? map.get(str) : null;
    }

    public interface Listener extends Observer2 {

    }
}
