package app.dispatch2;

import android.media.MediaPlayer;

/** Buffering-update callback: forwards the owner, player and percentage to dn.a. */
public final class BufferingUpdateListener implements MediaPlayer.OnBufferingUpdateListener {
    public final com.inmobi.media.t9 owner;

    /**
     * Accepts a u9 but stores it in the t9 field, so u9 must be assignable to t9.
     */
    public BufferingUpdateListener(com.inmobi.media.u9 owner) {
        this.owner = owner;
    }

    @Override public final void onBufferingUpdate(MediaPlayer player, int percent) {
        com.inmobi.media.dn.a(owner, player, percent);
    }
}
