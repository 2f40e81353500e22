// Stand-in for kotlinx.serialization's SerializersKt lookups (obfuscated t6.f_2; kotlinx.serialization is not in the build): P = serializer for a class, Q = serializers for type arguments, H = serializer for a generic class. No serializers are registered here, so lookups find none.
package t6;

import c6.b_2;
import j6.a_2;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public class f_2 {
    /** Serializer registered for the class: none here. */
    public static b_2<?> P(KClass<?> type) {
        return null;
    }

    /** Serializers for the type arguments; fails (or gives null) when one is missing. */
    public static ArrayList<Object> Q(a_2 module, List<?> typeArguments, boolean failOnMissing) {
        ArrayList<Object> result = new ArrayList<>();
        for (Object argument : typeArguments) {
            Object classifier = ((KType) argument).getClassifier();
            b_2<?> serializer = classifier instanceof KClass ? P((KClass<?>) classifier) : null;
            if (serializer == null) {
                if (failOnMissing) {
                    throw new IllegalArgumentException("Serializer for class '" + classifier + "' is not found.");
                }
                return null;
            }
            result.add(serializer);
        }
        return result;
    }

    /** Serializer for a generic class with the given argument serializers: none here. */
    public static b_2<?> H(KClass<?> type, List<?> serializers, Function0<?> elementClassifier) {
        return null;
    }
}
