/*
 * Supplier that hands one stored Uc to a static method of one of four classes and returns that
 * method's result unchanged.
 */
package app.dispatch2;

import com.inmobi.media.Gc;
import com.inmobi.media.R5_2;
import com.inmobi.media.Uc;
import com.inmobi.media.c3_2;
import com.inmobi.media.sj;

import kotlin.jvm.functions.Function0;

/** Dispatcher for suppliers returning a boxed boolean. */
public final class BooleanSupplier implements Function0 {
    public final Uc owner;
    /**
     * 0 selects Gc, 1 R5_2, 2 c3_2, and any other value sj.
     */
    public final int kind;

    public BooleanSupplier(Uc owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override public final Object invoke() {
        switch (kind) {
            case 0: return Gc.a(owner);
            case 1: return R5_2.a(owner);
            case 2: return c3_2.a(owner);
            default: return sj.a(owner);
        }
    }
}
