/*
 * Click listener that passes a stored Kotlin function and the clicked view to one of eight static
 * dh handlers chosen by kind; nothing is returned.
 */
package app.dispatch2;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final Function1 callback;
    /**
     * 0 through 6 select dh.a to dh.g in letter order, and any other value selects dh.h.
     */
    public final int kind;

    public ViewClickDispatcher(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override public final void onClick(View view) {
        switch (kind) {
            case 0: com.inmobi.media.dh.a(callback, view); break;
            case 1: com.inmobi.media.dh.b(callback, view); break;
            case 2: com.inmobi.media.dh.c(callback, view); break;
            case 3: com.inmobi.media.dh.d(callback, view); break;
            case 4: com.inmobi.media.dh.e(callback, view); break;
            case 5: com.inmobi.media.dh.f(callback, view); break;
            case 6: com.inmobi.media.dh.g(callback, view); break;
            default: com.inmobi.media.dh.h(callback, view); break;
        }
    }
}
