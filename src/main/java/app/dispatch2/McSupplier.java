/*
 * Supplier over a stored Mc: kind 0 returns Mc.b(owner) and any other kind returns Mc.a(owner), so
 * the letters run opposite to the selector.
 */
package app.dispatch2;

import com.inmobi.media.Mc;

import kotlin.jvm.functions.Function0;

/** Dispatcher for suppliers (functions.VoidCallback) backed by Mc. */
public final class McSupplier implements Function0 {
    public final Mc owner;
    public final int kind;

    public McSupplier(Mc owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override public final Object invoke() {
        switch (kind) {
            case 0: return com.inmobi.media.Mc.b(owner);
            default: return com.inmobi.media.Mc.a(owner);
        }
    }
}
