package app.callbacks;

import kotlin.jvm.functions.Function0;

import android.view.View;

import com.chartboost.sdk.impl.hl;
import com.chartboost.sdk.impl.ld;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Function0 target;

    public ViewClickDispatcher(Function0 voidCallback, int i) {
        this.kind = i;
        this.target = voidCallback;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                hl.a(this.target, v);
                return;
            default:
                ld.a(this.target, v);
                return;
        }
    }
}
