// Stand-in for kotlinx.serialization's lambda { typeArguments[0].classifier } (merged, kind-selected) (obfuscated c6.h_2; kotlinx.serialization is not in the build): gives the classifier of the first type argument, for array serializers.
package c6;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

public class h_2 implements Function0<Object> {
    public final List<?> typeArguments;
    public final int kind;

    public h_2(List<?> typeArguments, int kind) {
        this.typeArguments = typeArguments;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return typeArguments.isEmpty() ? null : ((KType) typeArguments.get(0)).getClassifier();
    }
}
