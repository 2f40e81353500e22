// Stand-in for media3's TrackSelectionParameters (obfuscated G0.i_2; media3 is not in the build): the track types with overrides, the disabled track types and the ignored text selection flags, built by h_2.
package G0;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class i_2 {
    public final Set<Integer> overriddenTypes;
    public final Set<Integer> disabledTypes;
    public final int ignoredTextSelectionFlags;

    public i_2(h_2 builder) {
        overriddenTypes = Collections.unmodifiableSet(new HashSet<>(builder.overriddenTypes));
        disabledTypes = Collections.unmodifiableSet(new HashSet<>(builder.disabledTypes));
        ignoredTextSelectionFlags = builder.p;
    }
}
