// Stand-in for media3's ExoPlayerImpl (obfuscated v0.p; media3 is not in the build): I() = getTrackSelectionParameters, X(p) = setTrackSelectionParameters.
package v0;

public class p extends C.q_2 {
    private G0.i_2 trackSelectionParameters = new G0.i_2(new G0.h_2());

    public G0.i_2 I() {
        return trackSelectionParameters;
    }

    public void X(G0.i_2 parameters) {
        trackSelectionParameters = parameters;
    }
}
