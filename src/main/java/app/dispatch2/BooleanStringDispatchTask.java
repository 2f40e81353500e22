/*
 * Captures an owner, a flag and a string at construction and, when run, passes all three in that
 * order to a static Ca method.
 */
package app.dispatch2;

/** Dispatcher for task operations that take (boolean, String). */
public final class BooleanStringDispatchTask implements Runnable {
    public final com.inmobi.media.Ca owner;
    public final boolean flag;
    public final String text;
    /**
     * 0 selects Ca.a; there is no range check, so every other value falls to Ca.b.
     */
    public final int kind;

    public BooleanStringDispatchTask(com.inmobi.media.Ca owner, boolean flag, String text, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.flag = flag;
        this.text = text;
    }

    @Override public final void run() {
        switch (kind) {
            case 0: com.inmobi.media.Ca.a(owner, flag, text); break;
            default: com.inmobi.media.Ca.b(owner, flag, text); break;
        }
    }
}
