/*
 * Supplier that applies one of fifteen static cm methods to the stored owner and returns the
 * result; the selector is its only state besides the owner.
 */
package app.dispatch2;

import kotlin.jvm.functions.Function0;

/** Dispatcher for suppliers (functions.VoidCallback) backed by cm. */
public final class ValueSupplier implements Function0 {
    public final com.inmobi.media.cm owner;
    /**
     * Selectors 0 through 13 map to e, b, j, n, c, k, o, l, m, i, a, f, d and g, in that order.
     * Any other value, negatives included, reaches h.
     */
    public final int kind;

    public ValueSupplier(com.inmobi.media.cm owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override public final Object invoke() {
        switch (kind) {
            case 0: return com.inmobi.media.cm.e(owner);
            case 1: return com.inmobi.media.cm.b(owner);
            case 2: return com.inmobi.media.cm.j(owner);
            case 3: return com.inmobi.media.cm.n(owner);
            case 4: return com.inmobi.media.cm.c(owner);
            case 5: return com.inmobi.media.cm.k(owner);
            case 6: return com.inmobi.media.cm.o(owner);
            case 7: return com.inmobi.media.cm.l(owner);
            case 8: return com.inmobi.media.cm.m(owner);
            case 9: return com.inmobi.media.cm.i(owner);
            case 10: return com.inmobi.media.cm.a(owner);
            case 11: return com.inmobi.media.cm.f(owner);
            case 12: return com.inmobi.media.cm.d(owner);
            case 13: return com.inmobi.media.cm.g(owner);
            default: return com.inmobi.media.cm.h(owner);
        }
    }
}
