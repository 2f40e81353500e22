// Stand-in for media3's PlayerControlViewLayoutManager (obfuscated t1.u_2; media3 is not in the build): g() = resetHideCallbacks, q/r = the overflow show/hide animations.
package t1;

import android.animation.AnimatorSet;
import android.view.View;

public class u_2 {
    private static final long SHOW_TIMEOUT_MS = 5000L;
    private final View controls;
    private final Runnable hide;
    public final AnimatorSet q = new AnimatorSet();
    public final AnimatorSet r = new AnimatorSet();

    public u_2(View controls) {
        this.controls = controls;
        this.hide = () -> controls.setVisibility(View.GONE);
    }

    public void g() {
        controls.removeCallbacks(hide);
        controls.postDelayed(hide, SHOW_TIMEOUT_MS);
    }
}
