// Stand-in for kotlinx.serialization-json's JsonLiteralSerializer (obfuscated h6.t_2; kotlinx.serialization is not in the build): its descriptor, field b.
package h6;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class t_2 {
    public static final SerialDescriptor b = new JsonTypeDescriptor("kotlinx.serialization.json.JsonLiteral");

    private t_2() {
    }
}
