/*
 * Supplier over a stored pi: kind 0 returns pi.c(owner), and any other kind returns pi.b(owner),
 * unchanged.
 */
package app.dispatch2;

import com.inmobi.media.pi;

import kotlin.jvm.functions.Function0;

/** Dispatcher for suppliers (functions.VoidCallback) backed by pi. */
public final class PiSupplier implements Function0 {
    public final pi owner;
    public final int kind;

    /**
     * Takes the selector first, unlike the sibling suppliers, which take the owner first.
     */
    public PiSupplier(int kind, pi owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override public final Object invoke() {
        switch (kind) {
            case 0: return com.inmobi.media.pi.c(owner);
            default: return com.inmobi.media.pi.b(owner);
        }
    }
}
