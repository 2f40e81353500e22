/*
 * Packages an owner, an AdMetaInfo and a selector as a Runnable that later forwards the pair,
 * unchanged, to a static e2 method.
 */
package app.dispatch2;

/** Dispatcher for task operations that take an AdMetaInfo. */
public final class AdInfoDispatchTask implements Runnable {
    public final com.inmobi.media.e2 owner;
    public final com.inmobi.ads.AdMetaInfo info;
    /**
     * 0 selects e2.a; any other value, negatives included, selects e2.b.
     */
    public final int kind;

    public AdInfoDispatchTask(com.inmobi.media.e2 owner, com.inmobi.ads.AdMetaInfo info, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.info = info;
    }

    @Override public final void run() {
        switch (kind) {
            case 0: com.inmobi.media.e2.a(owner, info); break;
            default: com.inmobi.media.e2.b(owner, info); break;
        }
    }
}
