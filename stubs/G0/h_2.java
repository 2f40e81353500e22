// Stand-in for media3's TrackSelectionParameters.Builder (obfuscated G0.h_2; media3 is not in the build): a(type) = clearOverridesOfType, e(type) = setTrackTypeDisabled(type, false), p = ignoredTextSelectionFlags.
package G0;

import java.util.HashSet;
import java.util.Set;

public class h_2 {
    final Set<Integer> overriddenTypes = new HashSet<>();
    final Set<Integer> disabledTypes = new HashSet<>();
    public int p;

    public h_2() {
    }

    public h_2(i_2 from) {
        overriddenTypes.addAll(from.overriddenTypes);
        disabledTypes.addAll(from.disabledTypes);
        p = from.ignoredTextSelectionFlags;
    }

    public h_2 a(int trackType) {
        overriddenTypes.remove(trackType);
        return this;
    }

    public h_2 e(int trackType) {
        disabledTypes.remove(trackType);
        return this;
    }
}
