// Stand-in for kotlinx.serialization's EmptySerializersModule (obfuscated j6.a_2; kotlinx.serialization is not in the build): the module with no serializers.
package j6;

public class a_2 {
    public static final a_2 a = new a_2();
}
