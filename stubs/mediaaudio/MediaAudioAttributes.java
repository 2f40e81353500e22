// Stand-in for media3's AudioAttributes (renamed into the invented package mediaaudio): the framework attributes app/storage/SpatializerHelper asks for.
package mediaaudio;

import android.media.AudioAttributes;

public class MediaAudioAttributes {
    public final Platform platform = new Platform();

    public Platform getPlatformAttributes() {
        return platform;
    }

    /** The framework attributes these stand for. */
    public static final class Platform {
        public AudioAttributes audioAttributes = new AudioAttributes.Builder().build();
    }
}
