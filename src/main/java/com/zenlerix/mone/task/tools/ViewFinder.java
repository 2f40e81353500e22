package com.zenlerix.mone.task.tools;

import android.util.Log;
import android.view.View;

import androidx.viewbinding.ViewBindings;

// View lookups for the view bindings (ViewBindings.findChildViewById with the id first), debug logging and event tracking.
public final class ViewFinder {
    private static final String TAG = "xxxxx";

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T extends View> T findView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T extends View> T findChild(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T extends View> T find(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logWithTag(String tag, String msg) {
        log(tag, msg);
    }

    public static void logTagged(String tag, String msg) {
        log(tag, msg);
    }

    public static void logWith(String tag, String msg) {
        log(tag, msg);
    }

    public static void logDebug(String msg) {
        log(msg);
    }

    public static void track(String eventName) {
        EventTracker.trackEvent(eventName);
    }
}
