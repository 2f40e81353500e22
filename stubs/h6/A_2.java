// Stand-in for kotlinx.serialization-json's JsonObjectSerializer (obfuscated h6.A_2; kotlinx.serialization is not in the build): its descriptor, field b.
package h6;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class A_2 {
    public static final SerialDescriptor b = new JsonTypeDescriptor("kotlinx.serialization.json.JsonObject");

    private A_2() {
    }
}
