// Stand-in for kotlinx.serialization-json's tree encoder (obfuscated i6.v_2; kotlinx.serialization is not in the build): the tag stack (a) and N = put the element under a key, as a merged lambda calls them.
package i6;

import h6.m_2;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class v_2 {
    public final ArrayList<String> a = new ArrayList<>();
    public final Map<String, m_2> content = new LinkedHashMap<>();

    /** Puts {@code element} under {@code key}. */
    public void N(m_2 element, String key) {
        content.put(key, element);
    }
}
