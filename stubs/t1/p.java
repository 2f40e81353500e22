// Stand-in for media3's PlayerControlView (obfuscated t1.p; media3 is not in the build): the fields and calls the player-control lambdas of dialog/MultiActionClickListener and recharge_step/RechargeDialogClickListener use. k0 = player, g = settings adapter, h = playback speed adapter, j = audio track adapter, l = settings window, A = settings button; e(adapter, anchor) = displaySettingsWindow, a(view) = settings button click, b(view, speed) = setPlaybackSpeed.
package t1;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class p extends FrameLayout {
    public m0.F_2 k0;
    public final k g;
    public final h_2 h;
    public final e_2 j;
    public final PopupWindow l;
    public final View A;
    public float playbackSpeed = 1f;
    private final RecyclerView settingsView;

    public p(Context context) {
        super(context);
        A = new ImageButton(context);
        addView(A);
        g = new k(this, new String[] {"Speed", "Audio"});
        h = new h_2(this, new float[] {0.5f, 1f, 1.5f, 2f});
        j = new e_2(this);
        settingsView = new RecyclerView(context);
        settingsView.setLayoutManager(new LinearLayoutManager(context));
        l = new PopupWindow(settingsView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    public void e(RecyclerView.Adapter<?> adapter, View anchor) {
        settingsView.setAdapter(adapter);
        l.showAsDropDown(anchor);
    }

    public static void a(p view) {
        view.e(view.g, view.A);
    }

    public static void b(p view, float speed) {
        view.playbackSpeed = speed;
        for (int i = 0; i < view.h.b.length; i++) {
            if (view.h.b[i] == speed) view.h.c = i;
        }
        view.g.b[0] = speed + "x";
    }
}
