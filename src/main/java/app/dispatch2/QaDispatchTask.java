/*
 * Runnable that calls one of four static qa methods with the stored owner: 0, 1 and 2 select a, b
 * and c, and any other value selects e.
 */
package app.dispatch2;

/** Dispatcher for task operations taking one owner argument. */
public final class QaDispatchTask implements Runnable {
    public final com.inmobi.media.qa owner;
    public final int kind;

    public QaDispatchTask(com.inmobi.media.qa owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override public final void run() {
        switch (kind) {
            case 0: com.inmobi.media.qa.a(owner); break;
            case 1: com.inmobi.media.qa.b(owner); break;
            case 2: com.inmobi.media.qa.c(owner); break;
            default: com.inmobi.media.qa.e(owner); break;
        }
    }
}
