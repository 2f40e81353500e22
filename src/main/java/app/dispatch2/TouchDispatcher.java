package app.dispatch2;

import android.view.MotionEvent;
import android.view.View;

/** Touch listener: forwards the touched view and event to per-kind handlers; the default kind does not consume the touch. */
public final class TouchDispatcher implements View.OnTouchListener {
    public final int kind;

    public TouchDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 0 and 1 return the handler's result, so Ec.a or Wh.a decides whether the touch is
     * consumed.
     */
    @Override public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0: return com.inmobi.media.Ec.a(view, event);
            case 1: return com.inmobi.media.Wh.a(view, event);
            default: {
                com.zenlerix.mone.task.dialog.FaqDialogHelper.Companion companion = com.zenlerix.mone.task.dialog.FaqDialogHelper.Companion;
                return false;
            }
        }
    }
}
