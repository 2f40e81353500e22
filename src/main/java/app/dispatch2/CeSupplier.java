/*
 * Supplier over one stored Ce whose selector picks one of eight static Ce methods; invoke returns
 * that method's result as-is.
 */
package app.dispatch2;

import com.inmobi.media.Ce;

import kotlin.jvm.functions.Function0;

/** Dispatcher for suppliers (functions.VoidCallback) backed by Ce. */
public final class CeSupplier implements Function0 {
    public final Ce owner;
    /**
     * The order differs from letter order: 0 g, 1 c, 2 e, 3 h, 4 b, 5 a, 6 f, and any other value
     * d.
     */
    public final int kind;

    public CeSupplier(Ce owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override public final Object invoke() {
        switch (kind) {
            case 0: return com.inmobi.media.Ce.g(owner);
            case 1: return com.inmobi.media.Ce.c(owner);
            case 2: return com.inmobi.media.Ce.e(owner);
            case 3: return com.inmobi.media.Ce.h(owner);
            case 4: return com.inmobi.media.Ce.b(owner);
            case 5: return com.inmobi.media.Ce.a(owner);
            case 6: return com.inmobi.media.Ce.f(owner);
            default: return com.inmobi.media.Ce.d(owner);
        }
    }
}
