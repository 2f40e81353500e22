// Stand-in for ExoPlayer's ListenerSet.ListenerHolder (obfuscated Q3.l_2; ExoPlayer is not in the build): a = listener, b = flags of the events it got, c = needs an iteration-finished call, d = released.
package Q3;

import java.util.BitSet;

public class l_2 <T> {
    public final T a;
    public final Flags b = new Flags();
    public boolean c;
    public boolean d;

    public l_2(T listener) {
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
