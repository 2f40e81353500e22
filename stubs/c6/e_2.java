// Stand-in for kotlinx.serialization's PolymorphicSerializer (obfuscated c6.e_2; kotlinx.serialization is not in the build): a serializer for an interface, keeping its base class.
package c6;

import kotlin.reflect.KClass;

public class e_2 <T> implements b_2<T> {
    public final KClass<T> baseClass;

    public e_2(KClass<T> baseClass) {
        this.baseClass = baseClass;
    }

    /** The polymorphic descriptor: the class name ("type") and the value described by the base class. */
    @Override
    public e6.i_2 getDescriptor() {
        String base = baseClass.getSimpleName();
        return new e6.i_2("kotlinx.serialization.Polymorphic",
                new String[] {"type", "value"},
                new e6.i_2[] {new e6.i_2("kotlin.String"), new e6.i_2("kotlinx.serialization.Polymorphic<" + base + ">")});
    }
}
