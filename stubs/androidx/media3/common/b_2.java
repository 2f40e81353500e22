// Stand-in for media3's Format (obfuscated b_2; media3 is not in the build): the fields app/storage/SpatializerHelper reads: A = channelCount, B = sampleRate, m = sampleMimeType.
package androidx.media3.common;

public class b_2 {
    public int A = -1;
    public int B = -1;
    public String m;
}
