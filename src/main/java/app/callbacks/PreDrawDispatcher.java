package app.callbacks;

import android.view.ViewTreeObserver;

import com.chartboost.sdk.impl.bl;
import com.vungle.ads.internal.ImpressionTracker;

public final class PreDrawDispatcher implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    public PreDrawDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onPreDraw() {
        switch (this.kind) {
            case 0:
                return bl.j((bl) this.target);
            default:
                ImpressionTracker impressionTracker = (ImpressionTracker) this.target;
                return ImpressionTracker.a(impressionTracker);
        }
    }
}
