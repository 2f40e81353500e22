// Stand-in for kotlin.collections' EmptyList (obfuscated t5.q_2; internal to the Kotlin standard library): b = the empty list.
package t5;

import java.util.Collections;
import java.util.List;

public class q_2 {
    public static final List<Object> b = Collections.emptyList();
}
