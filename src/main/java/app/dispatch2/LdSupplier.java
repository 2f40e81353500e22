/*
 * Supplier over a stored Ld: invoke returns Ld.a(owner) for kind 0 and Ld.b(owner) for any other
 * kind, passing the result through unchanged.
 */
package app.dispatch2;

import com.inmobi.media.Ld;

import kotlin.jvm.functions.Function0;

/** Dispatcher for suppliers (functions.VoidCallback) backed by Ld. */
public final class LdSupplier implements Function0 {
    public final Ld owner;
    public final int kind;

    public LdSupplier(Ld owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override public final Object invoke() {
        switch (kind) {
            case 0: return com.inmobi.media.Ld.a(owner);
            default: return com.inmobi.media.Ld.b(owner);
        }
    }
}
