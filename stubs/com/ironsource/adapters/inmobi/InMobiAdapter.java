// Stand-in for the ironSource SDK class com.ironsource.adapters.inmobi.InMobiAdapter (the ironSource mediation SDK is not in the build): only the members app/callbacks and app/dispatch2 call, as no-ops.
package com.ironsource.adapters.inmobi;

import android.content.Context;

public class InMobiAdapter {
    public static void e(Context context, String accountId, InMobiAdapter adapter, InMobiInitListener listener) { }
}
