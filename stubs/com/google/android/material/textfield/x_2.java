// Stand-in for ExoPlayer's Id3Decoder.FramePredicate (obfuscated x_2 in Material's package; ExoPlayer is not in the build): the interface app/media/LayoutCreator implements.
package com.google.android.material.textfield;

public interface x_2 {
    boolean a(int majorVersion, int id0, int id1, int id2, int id3);
}
