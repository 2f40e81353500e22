/*
 * Runnable that calls the one-argument sa.a, sa.b or sa.c on the stored owner for kind 0, kind 1
 * or any other value respectively.
 */
package app.dispatch2;

/** Dispatcher for task operations taking one owner argument. */
public final class SaDispatchTask implements Runnable {
    public final com.inmobi.media.sa owner;
    public final int kind;

    public SaDispatchTask(com.inmobi.media.sa owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override public final void run() {
        switch (kind) {
            case 0: com.inmobi.media.sa.a(owner); break;
            case 1: com.inmobi.media.sa.b(owner); break;
            default: com.inmobi.media.sa.c(owner); break;
        }
    }
}
