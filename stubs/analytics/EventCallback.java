// Stand-in for ExoPlayer's analytics listener event (merged lambda) (renamed into the invented package analytics; ExoPlayer is not in the build): only the constructor socket/TaskRunner calls.
package analytics;

public class EventCallback {
    public final int kind;

    public EventCallback(int kind) {
        this.kind = kind;
    }
}
