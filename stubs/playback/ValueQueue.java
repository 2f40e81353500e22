// Stand-in for ExoPlayer's TimedValueQueue (renamed into the invented package playback): only the constructor app/storage/SpatializerHelper calls.
package playback;

public class ValueQueue {
    public final int capacity;

    public ValueQueue(int capacity) {
        this.capacity = capacity;
    }
}
