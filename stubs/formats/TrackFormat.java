// Stand-in for ExoPlayer's Format (renamed into the invented package formats): the fields app/storage/SpatializerHelper reads.
package formats;

public class TrackFormat {
    public int channelCount = -1;
    public int sampleRate = -1;
    public String mimeType;
}
