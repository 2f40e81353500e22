/*
 * Supplier over a stored ja with two paths: kind 0 calls the two-argument ja.a with the fixed
 * string "IncompleteLogFinalizer", and any other kind calls the one-argument ja.a.
 */
package app.dispatch2;

import com.inmobi.media.ja;

import kotlin.jvm.functions.Function0;

/** Dispatcher for suppliers (functions.VoidCallback) backed by ja. */
public final class LogSupplier implements Function0 {
    public final ja owner;
    public final int kind;

    public LogSupplier(ja owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override public final Object invoke() {
        switch (kind) {
            case 0: return com.inmobi.media.ja.a(owner, "IncompleteLogFinalizer");
            default: return com.inmobi.media.ja.a(owner);
        }
    }
}
