/*
 * A Task that sets up an AdLoader. It installs a fresh KeyStateCache from AppConfig, starts a
 * preload whose completion refreshes the loader if it is loadable, and registers a config
 * callback. When that callback fires, it replaces the cache again, reports two values and calls
 * AdLoader.onConfigLoaded, so a new cache is built for each completed configuration load.
 */
package com.ironsource.adqualitysdk.sdk.loader;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

final class AvClosure12 extends Task {

    final AdLoader adLoader;

    private Context context;

    private Map map;

    public AvClosure12(AdLoader adLoader, Context context, Map map) {
        this.adLoader = adLoader;
        this.context = context;
        this.map = map;
    }

    @Override
    public final void run() {
        // The cache must be set before preload starts, because tasks such as AvClosure14 and
        // AvClosure7 return early when getKeyStateCache gives null.
        AdLoader.setKeyStateCache(adLoader, AppConfig.getInstance().createKeyStateCache());
        AdLoader.preload(adLoader, context, map, new Task() {
            @Override
            public final void run() {
                // Refresh happens only when the loader still reports itself loadable once
                // preloading completes.
                if (AdLoader.isLoadable(adLoader)) {
                    AdLoader.refresh(adLoader);
                }
            }
        });
        AppConfig.getInstance().registerCallback(new Callback() {
            private static int branchState = 1;
            private static long cipherKey = -4552750541862551196L;
            private static int branchSeed;

            // Decodes an obfuscated string constant.
            private static String decode(String encoded, int offset) {
                char[] chars = encoded != null ? encoded.toCharArray() : null;
                synchronized (XorCipher.lock) {
                    char[] decoded = XorCipher.expand(cipherKey, chars, offset);
                    XorCipher.cursor = 4;
                    while (true) {
                        int index = XorCipher.cursor;
                        if (index >= decoded.length) {
                            return new String(decoded, 4, decoded.length - 4);
                        }
                        int step = XorCipher.step = index - 4;
                        decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ step * cipherKey);
                        index++;
                        XorCipher.cursor = index;
                    }
                }
            }

            @Override
            public final void onComplete() {
                branchState = (branchSeed + 21) % 128;
                // The new cache replaces the old one, so every entry added under the earlier
                // configuration is dropped.
                AdLoader.setKeyStateCache(adLoader, AppConfig.getInstance().createKeyStateCache());
                Reporter.report(
                        decode("", TextUtils.indexOf("", '0', 0) + 1).intern(),
                        decode("", TextUtils.indexOf("", "")).intern());
                // onConfigLoaded runs after the new cache is in place, so work it starts reads the
                // replaced cache.
                AdLoader.onConfigLoaded(adLoader);
                branchState = (branchSeed + 69) % 128;
            }
        });
    }

}
