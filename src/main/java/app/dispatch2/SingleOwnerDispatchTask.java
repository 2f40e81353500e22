/*
 * Runnable that invokes a one-argument Ca method on the stored owner: kind 0 calls Ca.b, kind 1
 * calls Ca.a, and any other value calls Ca.c.
 */
package app.dispatch2;

/** Dispatcher for task operations that take just the owner. */
public final class SingleOwnerDispatchTask implements Runnable {
    public final com.inmobi.media.Ca owner;
    public final int kind;

    public SingleOwnerDispatchTask(com.inmobi.media.Ca owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override public final void run() {
        switch (kind) {
            case 0: com.inmobi.media.Ca.b(owner); break;
            case 1: com.inmobi.media.Ca.a(owner); break;
            default: com.inmobi.media.Ca.c(owner); break;
        }
    }
}
