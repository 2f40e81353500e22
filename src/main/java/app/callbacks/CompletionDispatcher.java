package app.callbacks;

import android.media.MediaPlayer;

import com.chartboost.sdk.impl.c1_2;
import com.inmobi.media.wn;

public final class CompletionDispatcher implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final Object target;

    public CompletionDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            case 0:
                c1_2 chartboostTarget = (c1_2) this.target;
                c1_2.a(chartboostTarget, mediaPlayer);
                return;
            default:
                wn inmobiTarget = (wn) this.target;
                wn.a(inmobiTarget, mediaPlayer);
                return;
        }
    }
}
