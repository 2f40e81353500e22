// Stand-in for kotlinx.serialization's SerialDescriptorImpl (obfuscated e6.i_2; kotlinx.serialization is not in the build): a descriptor with its serial name (h()), element names (f) and element descriptors (g), as a merged lambda's toString part reads them.
package e6;

public class i_2 {
    private final String serialName;
    public final String[] f;
    public final i_2[] g;

    public i_2(String serialName, String[] elementNames, i_2[] elementDescriptors) {
        if (elementNames.length != elementDescriptors.length) {
            throw new IllegalArgumentException("One descriptor per element name");
        }
        this.serialName = serialName;
        this.f = elementNames;
        this.g = elementDescriptors;
    }

    /** A descriptor without elements (a primitive). */
    public i_2(String serialName) {
        this(serialName, new String[0], new i_2[0]);
    }

    /** The serial name. */
    public String h() {
        return serialName;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(serialName).append('(');
        for (int i = 0; i < f.length; i++) {
            if (i > 0) text.append(", ");
            text.append(f[i]).append(": ").append(g[i].h());
        }
        return text.append(')').toString();
    }
}
