/*
 * Adapts two static Me methods to a Kotlin one-argument function: invoke unboxes its argument and
 * returns the chosen method's result.
 */
package app.dispatch2;

import com.inmobi.media.Me;

import kotlin.jvm.functions.Function1;

/** Dispatcher for callbacks (functions.IntCallback) taking a Boolean argument. */
public final class BooleanFunction implements Function1 {
    public final Me owner;
    public final int kind;

    public BooleanFunction(Me owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override public final Object invoke(Object value) {
        int kind = this.kind;
        // Throws ClassCastException for a non-Boolean argument and NullPointerException for null.
        boolean flag = (Boolean) value;
        // 0 selects Me.a; any other value selects Me.b.
        switch (kind) {
            case 0: return com.inmobi.media.Me.a(owner, flag);
            default: return com.inmobi.media.Me.b(owner, flag);
        }
    }
}
