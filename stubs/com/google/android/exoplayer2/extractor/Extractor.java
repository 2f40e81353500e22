// Stand-in for ExoPlayer's Extractor interface (ExoPlayer is not in the build): only the type app/media/LayoutCreator's extension loader names.
package com.google.android.exoplayer2.extractor;

public interface Extractor {
}
