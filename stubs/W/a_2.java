// Stand-in for kotlinx.serialization's BuiltinSerializersKt (nullable) (obfuscated W.a_2; kotlinx.serialization is not in the build): x gives the nullable form of a serializer; serializers here carry no nullability, so it is the serializer itself.
package W;

public class a_2 {
    public static Object x(Object serializer) {
        return serializer;
    }
}
