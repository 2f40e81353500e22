/*
 * A Task that handles a loaded ad unit for a request. It returns early if the loader is stopped,
 * the unit is null, the request is already pending, or no cache exists. Otherwise it attaches the
 * unit to the placement's cache entry and runs the callback early for non-persistent units. For
 * usable units it sends an analytics event, flushes the tracker and runs the callback for
 * persistent units, and unless Settings2 is enabled it records the shown ad and marks the request
 * pending. Unusable units go to AvClosure7x5.
 */
package com.ironsource.adqualitysdk.sdk.loader;

import android.content.Context;

import java.io.UnsupportedEncodingException;

final class AvClosure7 extends Task {

    private static int branchState;

    private static int branchSeed = 1;

    private static char[] cipherTable = {};

    final AdLoader adLoader;

    final AdUnit unit;

    private AdRequest request;

    /**
     * Passed on to SetUnitTask, and chooses which state string ends the analytics message.
     */
    private boolean flag;

    private Task callback;

    /**
     * Inserted into the middle of the analytics message and passed to onAdShown.
     */
    private String suffix;

    private Tracker tracker;

    private Context context;

    /**
     * Key of the cache entry that receives the unit in SetUnitTask.
     */
    private String placement;

    public AvClosure7(
            AdLoader adLoader,
            AdUnit unit,
            AdRequest request,
            String placement,
            boolean flag,
            Task callback,
            String suffix,
            Tracker tracker,
            Context context) {
        this.adLoader = adLoader;
        this.unit = unit;
        this.request = request;
        this.placement = placement;
        this.flag = flag;
        this.callback = callback;
        this.suffix = suffix;
        this.tracker = tracker;
        this.context = context;
    }

    // Decodes an obfuscated string constant.
    private static String decode(String encoded, int[] layout, boolean reverse) throws UnsupportedEncodingException {
        byte[] bits = encoded != null ? encoded.getBytes("") : null;
        String result;
        synchronized (BitCipher.lock) {
            int start = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] source = cipherTable;
            char[] chars = new char[length];
            System.arraycopy(source, start, chars, 0, length);
            if (bits != null) {
                char[] unpacked = new char[length];
                BitCipher.cursor = 0;
                char previous = '\0';
                while (true) {
                    int index = BitCipher.cursor;
                    if (index >= length) {
                        break;
                    }
                    if (bits[index] == 1) {
                        unpacked[index] = (char) ((chars[index] << 1) + 1 - previous);
                    } else {
                        unpacked[index] = (char) ((chars[index] << 1) - previous);
                    }
                    previous = unpacked[index];
                    index++;
                    BitCipher.cursor = index;
                }
                chars = unpacked;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, chars, tail, rotation);
                System.arraycopy(copy, rotation, chars, 0, tail);
            }
            if (reverse) {
                char[] reversed = new char[length];
                BitCipher.cursor = 0;
                while (true) {
                    int index = BitCipher.cursor;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = chars[length - index - 1];
                    index++;
                    BitCipher.cursor = index;
                }
                chars = reversed;
            }
            if (shift > 0) {
                BitCipher.cursor = 0;
                while (true) {
                    int index = BitCipher.cursor;
                    if (index >= length) {
                        break;
                    }
                    chars[index] -= layout[2];
                    index++;
                    BitCipher.cursor = index;
                }
            }
            result = new String(chars);
        }
        return result;
    }

    @Override
    public final void run() throws UnsupportedEncodingException {
        branchSeed = (branchState + 81) % 128;
        if (AdLoader.getStopped(adLoader).get()) {
            return;
        }
        // Requests are added to the pending set further down, so a repeat run for a request
        // already handled stops here.
        if (unit == null || AdLoader.getPending(adLoader).contains(request)) {
            return;
        }
        final KeyStateCache cache = AdLoader.getKeyStateCache(adLoader);
        if (cache == null) {
            return;
        }

        // The unit is attached asynchronously, and the steps below do not wait for that to finish.
        TaskRunner.runAsync(new SetUnitTask(cache, placement, unit, flag));

        // Non-persistent units get their callback here, before the usability check. Persistent
        // units get it only when usable, further down, so a persistent unusable unit triggers no
        // callback in this method.
        if (!unit.isPersistent() && callback != null) {
            branchState = (branchSeed + 55) % 128;
            TaskRunner.execute(callback);
            branchState = (branchSeed + 5) % 128;
        }

        if (AdLoader.isUsable(unit)) {
            String tag = decode("", new int[]{}, false).intern();
            StringBuilder builder = new StringBuilder()
                    .append(decode("", new int[]{}, true).intern()).append(suffix)
                    .append(decode("", new int[]{}, true).intern());
            String state;
            if (flag) {
                state = decode("", new int[]{}, false).intern();
                branchState = (branchSeed + 55) % 128;
            } else {
                state = decode("", new int[]{}, false).intern();
            }
            // The message joins fixed text on both sides of suffix and ends with the state string
            // chosen by flag.
            Analytics.send(tag, builder.append(state).toString());
            tracker.flush();

            if (unit.isPersistent() && callback != null) {
                branchState = (branchSeed + 17) % 128;
                TaskRunner.execute(callback);
            }

            // When Settings2 is enabled, onAdShown and pending marking are both skipped, so a
            // later run for the same request is not blocked.
            if (Settings2.getInstance().isEnabled()) {
                return;
            }
            AdLoader.onAdShown(adLoader, unit, suffix);
            // A request is marked pending only when the loader does not already hold this unit's
            // id.
            if (!AdLoader.containsId(adLoader, unit.getId())) {
                AdLoader.getPending(adLoader).add(request);
            }
        } else {
            // The whole task is passed along, so AvClosure7x5 can reach every field it needs.
            TaskRunner.runAsync(new AvClosure7x5(this));
        }
    }

}
