// Stand-in for ExoPlayer's listener event for a changed boolean player setting (renamed into the invented package player; ExoPlayer is not in the build): the event object app/dispatch2/FlagDispatchTask sends.
package player;

public class SpanHelper {
    public final boolean value;
    public final int kind;

    public SpanHelper(boolean value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
