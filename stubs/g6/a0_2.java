// Stand-in for kotlinx.serialization's platform helpers (obfuscated g6.a0_2; kotlinx.serialization is not in the build): g = whether the class is an interface.
package g6;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class a0_2 {
    public static boolean g(KClass<?> type) {
        return JvmClassMappingKt.getJavaClass(type).isInterface();
    }
}
