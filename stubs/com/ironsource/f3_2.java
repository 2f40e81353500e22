// Stand-in for the ironSource SDK class com.ironsource.f3_2 (obfuscated) (the ironSource mediation SDK is not in the build): only the members app/callbacks and app/dispatch2 call, as no-ops.
package com.ironsource;

public class f3_2 {
}
