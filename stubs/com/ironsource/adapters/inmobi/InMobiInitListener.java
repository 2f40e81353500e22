// Stand-in for the ironSource SDK class com.ironsource.adapters.inmobi.InMobiInitListener (the ironSource mediation SDK is not in the build): only the members app/callbacks and app/dispatch2 call, as no-ops.
package com.ironsource.adapters.inmobi;

public interface InMobiInitListener {
}
