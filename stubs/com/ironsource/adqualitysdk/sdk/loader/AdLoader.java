// Stand-in for an ironSource AdQuality SDK loader internal (AdLoader; the SDK is not in the build and the first commit holds only part of its loader): the loader's state (stopped flag, key-state cache, keys, states, pending requests, shown ids) and its steps. There is no ad network here: loading steps do nothing.
package com.ironsource.adqualitysdk.sdk.loader;

import android.content.Context;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONObject;

public class AdLoader {
    final AtomicBoolean stopped = new AtomicBoolean();
    KeyStateCache keyStateCache;
    final List<String> keys = new ArrayList<>();
    final Map<String, JSONObject> states = new HashMap<>();
    final List<AdRequest> pending = new ArrayList<>();
    final Set<String> shownIds = new HashSet<>();

    public static AtomicBoolean getStopped(AdLoader loader) {
        return loader.stopped;
    }

    public static KeyStateCache getKeyStateCache(AdLoader loader) {
        return loader.keyStateCache;
    }

    public static void setKeyStateCache(AdLoader loader, KeyStateCache cache) {
        loader.keyStateCache = cache;
    }

    public static List<String> getKeys(AdLoader loader) {
        return loader.keys;
    }

    public static Map<String, JSONObject> getStates(AdLoader loader) {
        return loader.states;
    }

    public static List<AdRequest> getPending(AdLoader loader) {
        return loader.pending;
    }

    public static boolean isLoadable(AdLoader loader) {
        return !loader.stopped.get();
    }

    public static boolean isUsable(AdUnit unit) {
        return unit != null;
    }

    public static void onAdShown(AdLoader loader, AdUnit unit, String suffix) {
        loader.shownIds.add(unit.getId());
    }

    public static boolean containsId(AdLoader loader, String id) {
        return loader.shownIds.contains(id);
    }

    public static void fillState(AdLoader loader, String key, JSONObject state) { }

    public static void init(AdLoader loader, Context context) { }

    public static void refresh(AdLoader loader) { }

    public static void onConfigLoaded(AdLoader loader) { }

    public static void preload(AdLoader loader, Context context, Map states, Object done) { }

    public static void reload(AdLoader loader, Context context, String type, String key, List keys, Task done) { }

    public static void loadAds(AdLoader loader, Context context, List adUnits, List names, Task done) { }
}
