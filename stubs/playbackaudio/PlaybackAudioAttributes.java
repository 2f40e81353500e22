// Stand-in for ExoPlayer's AudioAttributes (renamed into the invented package playbackaudio): the framework attributes app/storage/SpatializerHelper asks for.
package playbackaudio;

import android.media.AudioAttributes;

public class PlaybackAudioAttributes {
    public final Platform platform = new Platform();

    public Platform getPlatformAttributes() {
        return platform;
    }

    /** The framework attributes these stand for. */
    public static final class Platform {
        public AudioAttributes audioAttributes = new AudioAttributes.Builder().build();
    }
}
