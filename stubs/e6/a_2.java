// Stand-in for kotlinx.serialization's builder (obfuscated e6.a_2; kotlinx.serialization is not in the build): the list field b that a merged lambda resets.
package e6;

import java.util.List;

public class a_2 {
    public List<?> b;
}
