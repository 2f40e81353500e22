/*
 * Runnable that forwards the stored owner and string to a two-argument Ca method chosen by kind: 0
 * Ca.a, 1 Ca.c, otherwise Ca.b.
 */
package app.dispatch2;

/** Dispatcher for task operations that take one String. */
public final class StringDispatchTask implements Runnable {
    public final com.inmobi.media.Ca owner;
    /**
     * Passed through as-is; null is not checked here.
     */
    public final String text;
    public final int kind;

    public StringDispatchTask(com.inmobi.media.Ca owner, String text, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.text = text;
    }

    @Override public final void run() {
        switch (kind) {
            case 0: com.inmobi.media.Ca.a(owner, text); break;
            case 1: com.inmobi.media.Ca.c(owner, text); break;
            default: com.inmobi.media.Ca.b(owner, text); break;
        }
    }
}
