// Stand-in for kotlinx.serialization-json's JsonArraySerializer (obfuscated h6.g_2; kotlinx.serialization is not in the build): its descriptor, field b.
package h6;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class g_2 {
    public static final SerialDescriptor b = new JsonTypeDescriptor("kotlinx.serialization.json.JsonArray");

    private g_2() {
    }
}
