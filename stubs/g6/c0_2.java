// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor (obfuscated g6.c0_2; kotlinx.serialization is not in the build): its element names (e) and g(i) = the descriptor of element i, as a merged lambda's toString part reads them.
package g6;

import e6.i_2;

public class c0_2 {
    private final String serialName;
    public final String[] e;
    private final i_2[] elementDescriptors;

    public c0_2(String serialName, String[] elementNames, i_2[] elementDescriptors) {
        this.serialName = serialName;
        this.e = elementNames;
        this.elementDescriptors = elementDescriptors;
    }

    /** The descriptor of element {@code index}. */
    public i_2 g(int index) {
        return elementDescriptors[index];
    }

    @Override
    public String toString() {
        return new i_2(serialName, e, elementDescriptors).toString();
    }
}
