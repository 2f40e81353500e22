/*
 * Kotlin one-argument function that pairs a stored l1_2 with the argument, cast to the type the
 * chosen handler needs, and returns that handler's result.
 */
package app.dispatch2;

import com.inmobi.media.l1_2;

import kotlin.jvm.functions.Function1;

/** Dispatcher for callbacks taking one reference-typed argument. */
public final class ObjectCallback implements Function1 {
    public final l1_2 owner;
    /**
     * 0 and 1 cast to W_2 for h1_2.a and j1_2.a; other values cast to e6_2 for l1_2.a.
     */
    public final int kind;

    public ObjectCallback(l1_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override public final Object invoke(Object value) {
        switch (kind) {
            case 0: return com.inmobi.media.h1_2.a(owner, (com.inmobi.media.W_2) value);
            case 1: return com.inmobi.media.j1_2.a(owner, (com.inmobi.media.W_2) value);
            default: return com.inmobi.media.l1_2.a(owner, (com.inmobi.media.e6_2) value);
        }
    }
}
