package app.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.bytedance.sdk.openadsdk.common.apu;
import com.chartboost.sdk.impl.s2;
import com.chartboost.sdk.impl.yg;
import com.google.android.material.textfield.h_2;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import com.vungle.ads.internal.NativeAdInternal;

public final class TouchDispatcher implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                yg chartboostTarget = (yg) this.target;
                return s2.a(chartboostTarget, view, motionEvent);
            case 1:
                apu bytedanceTarget = (apu) this.target;
                return apu.f(bytedanceTarget, view, motionEvent);
            case 2:
                h_2 delegate = (h_2) this.target;
                if (motionEvent.getAction() == 1) {
                    long currentTimeMillis = System.currentTimeMillis() - delegate.o;
                    if (currentTimeMillis < 0 || currentTimeMillis > 300) {
                        delegate.m = false;
                    }
                    delegate.u();
                    delegate.m = true;
                    delegate.o = System.currentTimeMillis();
                }
                return false;
            case 3:
                AndroidWebViewContainer androidWebViewContainer = (AndroidWebViewContainer) this.target;
                return AndroidWebViewContainer.a(androidWebViewContainer, view, motionEvent);
            default:
                NativeAdInternal nativeAdInternal = (NativeAdInternal) this.target;
                return NativeAdInternal.a(nativeAdInternal, view, motionEvent);
        }
    }
}
