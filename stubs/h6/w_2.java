// Stand-in for kotlinx.serialization-json's JsonNullSerializer (obfuscated h6.w_2; kotlinx.serialization is not in the build): its descriptor, field b.
package h6;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class w_2 {
    public static final SerialDescriptor b = new JsonTypeDescriptor("kotlinx.serialization.json.JsonNull");

    private w_2() {
    }
}
