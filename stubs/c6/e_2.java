// Stand-in for kotlinx.serialization's PolymorphicSerializer (obfuscated c6.e_2; kotlinx.serialization is not in the build): a serializer for an interface, keeping its base class.
package c6;

import kotlin.reflect.KClass;

public class e_2 <T> implements b_2<T> {
    public final KClass<T> baseClass;

    public e_2(KClass<T> baseClass) {
        this.baseClass = baseClass;
    }
}
