// Stand-in for kotlinx.serialization-json's JsonPrimitiveSerializer (obfuscated h6.D_2; kotlinx.serialization is not in the build): its descriptor, field b.
package h6;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class D_2 {
    public static final SerialDescriptor b = new JsonTypeDescriptor("kotlinx.serialization.json.JsonPrimitive");

    private D_2() {
    }
}
