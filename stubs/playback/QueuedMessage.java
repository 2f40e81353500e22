// Stand-in for ExoPlayer's PlayerMessage (renamed into the invented package playback; ExoPlayer is not in the build): a message for a target, delivered on another thread, then marked processed.
package playback;

public class QueuedMessage {
    public Target target;
    public int type;
    public Object payload;
    public boolean processed;

    public synchronized void markProcessed(boolean delivered) {
        processed = true;
        notifyAll();
    }

    /** Receives the message. */
    public interface Target {
        void handleMessage(int type, Object payload) throws PlaybackFailure;
    }
}
