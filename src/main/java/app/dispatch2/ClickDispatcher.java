package app.dispatch2;

import android.view.View;

import com.inmobi.media.ie;

/** Click listener: forwards the owner and the clicked view to ie's click handlers. */
public final class ClickDispatcher implements View.OnClickListener {
    public final ie owner;
    public final int kind;

    public ClickDispatcher(ie owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override public final void onClick(View view) {
        // Kind 0 calls ie.a; any other kind calls ie.b, each with the owner and the clicked view.
        switch (kind) {
            case 0: com.inmobi.media.ie.a(owner, view); break;
            default: com.inmobi.media.ie.b(owner, view); break;
        }
    }
}
