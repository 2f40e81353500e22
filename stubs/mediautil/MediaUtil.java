// Stand-in for media3's Util (renamed into the invented package mediautil; media3 is not in the build): the channel-mask helper app/storage/SpatializerHelper calls.
package mediautil;

import android.media.AudioFormat;

public class MediaUtil {
    /** Android output channel mask for a channel count (AudioFormat.CHANNEL_INVALID when there is none). */
    public static int getChannelMask(int channelCount) {
        switch (channelCount) {
            case 1: return AudioFormat.CHANNEL_OUT_MONO;
            case 2: return AudioFormat.CHANNEL_OUT_STEREO;
            case 4: return AudioFormat.CHANNEL_OUT_QUAD;
            case 6: return AudioFormat.CHANNEL_OUT_5POINT1;
            case 8: return AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
            case 12: return AudioFormat.CHANNEL_OUT_7POINT1POINT4;
            default: return AudioFormat.CHANNEL_INVALID;
        }
    }
}
