/*
 * Holds static state shared across the process: an ArrayMap of CompositeDisposable groups keyed by
 * string, a HashMap from string keys to Long values, and a string constant.
 */
package com.zenlerix.mone.task.api;

import android.util.ArrayMap;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

public final class ApiManager {
    public static ApiManager instance;
    private static ArrayMap<String, CompositeDisposable> netManager = new ArrayMap<>();
    public static Map<String, Long> requestIdsMap = new HashMap<>();
    public static final String CUSTOM_REPEAT_REQ_PROTOCOL = "MY_CUSTOM_REPEAT_REQ_PROTOCOL";
}
