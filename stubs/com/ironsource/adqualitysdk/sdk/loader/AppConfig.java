// Stand-in for an ironSource AdQuality SDK loader internal (AppConfig; the SDK is not in the build and the first commit holds only part of its loader): the SDK configuration: delay between loads, key-state caches, config callbacks and which keys are cached.
package com.ironsource.adqualitysdk.sdk.loader;

import java.util.ArrayList;
import java.util.List;

public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();
    private final List<Callback> callbacks = new ArrayList<>();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public KeyStateCache createKeyStateCache() {
        return new KeyStateCache();
    }

    public synchronized void registerCallback(Callback callback) {
        callbacks.add(callback);
    }

    /** Delay between loads, in ms. */
    public long getDelay() {
        return 0L;
    }

    public boolean isKeyCached(String key, List<String> keys) {
        return keys.contains(key);
    }
}
