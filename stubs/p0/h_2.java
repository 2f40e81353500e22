// Stand-in for media3's ListenerSet.ListenerHolder (obfuscated p0.h_2; media3 is not in the build): a = listener, b = flags of the events it got, c = needs an iteration-finished call, d = released.
package p0;

import java.util.BitSet;

public class h_2 <T> {
    public final T a;
    public final Flags b = new Flags();
    public boolean c;
    public boolean d;

    public h_2(T listener) {
        this.a = listener;
    }

    /** Event flags set so far. */
    public static final class Flags {
        public final BitSet flags = new BitSet();

        public void a(int flag) {
            flags.set(flag);
        }
    }
}
