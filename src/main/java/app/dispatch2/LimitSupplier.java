/*
 * Supplier that returns the result of one of three static l1_2 methods applied to the stored
 * owner, chosen by kind.
 */
package app.dispatch2;

import com.inmobi.media.l1_2;

import kotlin.jvm.functions.Function0;

/** Dispatcher for suppliers (functions.VoidCallback) backed by l1_2. */
public final class LimitSupplier implements Function0 {
    public final l1_2 owner;
    /**
     * 0 selects a, 1 selects d, and anything else selects e.
     */
    public final int kind;

    public LimitSupplier(l1_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override public final Object invoke() {
        switch (kind) {
            case 0: return com.inmobi.media.l1_2.a(owner);
            case 1: return com.inmobi.media.l1_2.d(owner);
            default: return com.inmobi.media.l1_2.e(owner);
        }
    }
}
