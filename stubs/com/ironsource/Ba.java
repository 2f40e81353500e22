// Stand-in for the ironSource SDK class com.ironsource.Ba (obfuscated) (the ironSource mediation SDK is not in the build): only the members app/callbacks and app/dispatch2 call, as no-ops.
package com.ironsource;

public class Ba {
    public static void b(Ba owner, L2_2 first, f3_2 second, Long time) { }
}
