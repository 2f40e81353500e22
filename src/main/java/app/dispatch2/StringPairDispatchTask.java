/*
 * Runnable that forwards the owner and both strings, in constructor order, to one of six
 * three-argument Ca methods chosen by kind.
 */
package app.dispatch2;

/** Dispatcher for task operations that take two strings. */
public final class StringPairDispatchTask implements Runnable {
    public final com.inmobi.media.Ca owner;
    public final String first;
    public final String second;
    /**
     * Mapping: 0 e, 1 c, 2 f, 3 b, 4 a, and any other value d. A selector outside 0 to 4 still
     * lands on Ca.d without error.
     */
    public final int kind;

    public StringPairDispatchTask(com.inmobi.media.Ca owner, String first, String second, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override public final void run() {
        switch (kind) {
            case 0: com.inmobi.media.Ca.e(owner, first, second); break;
            case 1: com.inmobi.media.Ca.c(owner, first, second); break;
            case 2: com.inmobi.media.Ca.f(owner, first, second); break;
            case 3: com.inmobi.media.Ca.b(owner, first, second); break;
            case 4: com.inmobi.media.Ca.a(owner, first, second); break;
            default: com.inmobi.media.Ca.d(owner, first, second); break;
        }
    }
}
