/*
 * Supplier over a stored ko: kind 0 returns ko.a(owner) and any other kind returns ko.b(owner),
 * with the result passed through unchanged.
 */
package app.dispatch2;

import com.inmobi.media.ko;

import kotlin.jvm.functions.Function0;

/** Dispatcher for suppliers (functions.VoidCallback) backed by ko. */
public final class OwnerSupplier implements Function0 {
    public final ko owner;
    public final int kind;

    public OwnerSupplier(ko owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override public final Object invoke() {
        switch (kind) {
            case 0: return com.inmobi.media.ko.a(owner);
            default: return com.inmobi.media.ko.b(owner);
        }
    }
}
