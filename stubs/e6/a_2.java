// Stand-in for kotlinx.serialization's builder (obfuscated e6.a_2; kotlinx.serialization is not in the build): the list field b that a merged lambda resets, and a = element(name, descriptor) that the Triple serializer's builder lambda calls.
package e6;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public List<Object> b;
    public final List<String> elementNames = new ArrayList<>();
    public final List<i_2> elementDescriptors = new ArrayList<>();

    /** Adds the element {@code name} described by {@code descriptor}; a name may be used once. */
    public static void a(a_2 builder, String name, i_2 descriptor) {
        if (builder.elementNames.contains(name)) {
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered");
        }
        builder.elementNames.add(name);
        builder.elementDescriptors.add(descriptor);
    }
}
