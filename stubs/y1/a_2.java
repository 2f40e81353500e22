// Stand-in for an unidentified library class (obfuscated y1.a_2) whose field b gets a posted (index, value) call in app/dispatch2/DispatchRunnable.
package y1;

public class a_2 {
    public Target b;

    /** Receives the posted call. */
    public interface Target {
        void o(int index, Object value);
    }
}
