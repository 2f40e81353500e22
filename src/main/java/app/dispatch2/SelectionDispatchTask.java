/*
 * Runnable that passes a stored callback and sh to one of three static handlers, spread over two
 * classes and picked by kind.
 */
package app.dispatch2;

import com.inmobi.media.sh;

import kotlin.jvm.functions.Function1;

/** Dispatcher for task operations taking a callback and an sh. */
public final class SelectionDispatchTask implements Runnable {
    public final Function1 callback;
    public final sh item;
    /**
     * 0 selects oh.a, 1 selects sh.a, and any other value selects sh.b.
     */
    public final int kind;

    public SelectionDispatchTask(Function1 callback, sh item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override public final void run() {
        switch (kind) {
            case 0: com.inmobi.media.oh.a(callback, item); break;
            case 1: com.inmobi.media.sh.a(callback, item); break;
            default: com.inmobi.media.sh.b(callback, item); break;
        }
    }
}
