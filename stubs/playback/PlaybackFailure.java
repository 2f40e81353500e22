// Stand-in for ExoPlayer's ExoPlaybackException (renamed into the invented package playback; ExoPlayer is not in the build): the failure a message target may throw.
package playback;

public class PlaybackFailure extends Exception {
    public PlaybackFailure(String message) {
        super(message);
    }
}
