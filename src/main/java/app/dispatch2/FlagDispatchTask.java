/*
 * Runnable holding an untyped target and a boolean; run casts the target to the type its kind
 * expects and then either forwards the flag or updates an enabled state and notifies listeners.
 */
package app.dispatch2;

import media.CashoutViewModel;
import media.MediaHolder;
import mediaui.MediaController;
import player.PlayerHolder;
import player.PlayerState;
import player.SpanHelper;
import playerui.PlayerController;

/** Dispatcher for task operations that take a boolean. */
public final class FlagDispatchTask implements Runnable {
    /**
     * The type depends on kind: Context for 0, PlayerController for 1, Runnable for 2,
     * VungleWebClient for 3, MediaController otherwise; a mismatched pair throws
     * ClassCastException in run.
     */
    public final Object target;
    public final boolean flag;
    public final int kind;

    public FlagDispatchTask(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Fixes kind at 3, so the target always reaches VungleWebClient.b.
     */
    public FlagDispatchTask(boolean flag, com.vungle.ads.internal.ui.VungleWebClient target) {
        kind = 3;
        this.flag = flag;
        this.target = target;
    }

    @Override public final void run() {
        switch (kind) {
            case 0: com.inmobi.media.ch.a((android.content.Context) target, flag); break;
            case 1: {
                PlayerHolder holder = ((PlayerController) target).holder;
                int level = playerutil.PlayerPlatform.level;
                PlayerState state = holder.state;
                // Sends event 23 only when the value changes, so a repeat run with the same flag
                // does nothing.
                if (state.enabled != flag) {
                    state.enabled = flag;
                    state.listeners.sendEvent(23, new SpanHelper(flag, 0));
                }
                break;
            }
            case 2: com.ironsource.Gf.c((Runnable) target, flag); break;
            case 3: com.vungle.ads.internal.ui.VungleWebClient.b(flag, (com.vungle.ads.internal.ui.VungleWebClient) target); break;
            default: {
                MediaHolder holder = ((MediaController) target).holder;
                int level = mediautil.MediaPlatform.level;
                CashoutViewModel model = holder.model;
                if (model.enabled != flag) {
                    model.enabled = flag;
                    // Same guard as kind 1, but the SpanHelper carries 2 instead of 0.
                    model.listeners.sendEvent(23, new SpanHelper(flag, 2));
                }
                break;
            }
        }
    }
}
