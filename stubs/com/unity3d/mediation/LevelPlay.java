// Stand-in for Unity LevelPlay (ironSource mediation; ad SDK): no ads here; it keeps the dynamic user id the app sets.
package com.unity3d.mediation;

public final class LevelPlay {

    /** The id last accepted by setDynamicUserId, or null. */
    public static volatile String dynamicUserId;

    private LevelPlay() {
    }

    /** Sets the id sent with server-to-server reward callbacks; false for an empty one. */
    public static boolean setDynamicUserId(String id) {
        if (id == null || id.isEmpty()) {
            return false;
        }
        dynamicUserId = id;
        return true;
    }
}
