/*
 * Runnable that forwards the stored owner and AdMetaInfo to sa.a when kind is 0, and to the
 * two-argument sa.b for any other kind.
 */
package app.dispatch2;

/** Dispatcher for task operations that take an AdMetaInfo. */
public final class SaAdDispatchTask implements Runnable {
    public final com.inmobi.media.sa owner;
    public final com.inmobi.ads.AdMetaInfo info;
    /**
     * Same shape as AdInfoDispatchTask, but bound to sa.
     */
    public final int kind;

    public SaAdDispatchTask(com.inmobi.media.sa owner, com.inmobi.ads.AdMetaInfo info, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.info = info;
    }

    @Override public final void run() {
        switch (kind) {
            case 0: com.inmobi.media.sa.a(owner, info); break;
            default: com.inmobi.media.sa.b(owner, info); break;
        }
    }
}
