/*
 * Holds its arguments until run; the target is typed only as KeyEvent.Callback, and the cast
 * chosen by kind decides which L0_2.a overload is bound.
 */
package app.dispatch2;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.L0_2;
import com.inmobi.media.Zh;

/** Forwards a stored Activity (kind 0) or View (other kinds) with a timestamp, flag and Zh to L0_2. */
public final class KeyEventDispatchTask implements Runnable {
    public final L0_2 owner;
    /**
     * Must be an Activity when kind is 0 and a View otherwise, or the cast in run throws
     * ClassCastException.
     */
    public final KeyEvent.Callback view;
    public final long time;
    public final boolean flag;
    public final Zh info;
    public final int kind;

    public KeyEventDispatchTask(L0_2 owner, KeyEvent.Callback view, long time, boolean flag, Zh info, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
        this.time = time;
        this.flag = flag;
        this.info = info;
    }

    @Override public final void run() {
        switch (kind) {
            case 0: com.inmobi.media.L0_2.a(owner, (Activity) view, time, flag, info); break;
            default: com.inmobi.media.L0_2.a(owner, (View) view, time, flag, info); break;
        }
    }
}
