// Stand-in for ExoPlayer's ExoPlayerImplInternal (renamed into the invented package playback; ExoPlayer is not in the build): only the type socket/TaskRunner's message constructor takes.
package playback;

public class PlaybackWorker {
}
