// Stand-in for Firebase Crashlytics (service SDK): nothing is reported anywhere; recorded exceptions and the user id are kept in memory so they can be observed.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    /** Exceptions recorded in this process, oldest first (stand-in only: the real SDK uploads them). */
    public final List<Throwable> recordedExceptions = Collections.synchronizedList(new ArrayList<>());
    /** The id last given to setUserId, or null. */
    public volatile String userId;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        if (throwable != null) {
            recordedExceptions.add(throwable);
        }
    }

    public void setUserId(String id) {
        userId = id;
    }
}
