/*
 * Runnable that calls l1_2.c(owner) for kind 0 and l1_2.b(owner) for any other kind; nothing else
 * is stored or returned.
 */
package app.dispatch2;

import com.inmobi.media.l1_2;

/** Dispatcher for task operations taking one owner argument. */
public final class OwnerDispatchTask implements Runnable {
    public final l1_2 owner;
    public final int kind;

    public OwnerDispatchTask(l1_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override public final void run() {
        switch (kind) {
            case 0: com.inmobi.media.l1_2.c(owner); break;
            default: com.inmobi.media.l1_2.b(owner); break;
        }
    }
}
