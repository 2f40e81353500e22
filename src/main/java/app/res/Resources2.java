package app.res;

import android.content.Context;

// Application context and resource ids in one place: Resources2.getContext(), Resources2.StringIds.coins ...
// The nested classes are the app.res id classes themselves (subclasses adding nothing), not copies.
public final class Resources2 {

    public static final int please_enter = app.res.StringIds.please_enter;

    private Resources2() {
    }

    public static Context getContext() {
        return TaskAppCompanionKt.requireApp();
    }

    public abstract static class LayoutRes extends app.res.LayoutRes {
    }

    public abstract static class StringIds extends app.res.StringIds {
    }

    public abstract static class ColorRes extends app.res.ColorRes {
    }

    public abstract static class DrawableRes extends app.res.DrawableRes {
    }
}
