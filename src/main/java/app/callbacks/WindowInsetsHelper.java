package app.callbacks;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class WindowInsetsHelper {

    public static Insets getSystemGesturesInsets(WindowInsets windowInsets) {
        return windowInsets.getInsets(16);
    }

    public static Insets getNavigationBarInsets(WindowInsets windowInsets) {
        return windowInsets.getInsets(2);
    }

    public static Insets getDisplayCutoutInsets(WindowInsets windowInsets) {
        return windowInsets.getInsets(128);
    }

    public static void setDecorFitting(Window window) {
        window.setDecorFitsSystemWindows(true);
    }

    public static void setBuilderInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }

    public static void noOp() {
    }

    public static WindowInsetsAnimation createAnimation(int i, Interpolator interpolator, long j) {
        return new WindowInsetsAnimation(i, interpolator, j);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static List getHistoricalExitReasons(ActivityManager activityManager, String str) {
        return activityManager.getHistoricalProcessExitReasons(str, 0, 10);
    }
}
