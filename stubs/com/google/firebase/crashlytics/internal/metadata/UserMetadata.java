// Stand-in for Crashlytics' internal UserMetadata (not part of the Crashlytics stand-in): only the member app/callbacks/TaskRunner calls, as a no-op.
package com.google.firebase.crashlytics.internal.metadata;

import java.util.List;
import java.util.Map;

public class UserMetadata {
    public static void c(UserMetadata metadata, String sessionId, Map keys, List rollouts) { }
}
