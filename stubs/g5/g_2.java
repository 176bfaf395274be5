// Stand-in for the ExoPlayer cast player (scrambled g5.g_2): a cast device stand-in; with no receiver found, no session ever starts.
package g5;

import a5.x0;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    private final i7.b_2 castContext;
    /** Told when a cast session becomes available or goes away. */
    public CastAvailabilityListener j;
    /** The remote media client of the current session; null while there is none. */
    public Object remoteClient;
    private final ArrayList<x0> items = new ArrayList<>();

    public g_2(i7.b_2 castContext) {
        this.castContext = castContext;
    }

    /** Sets the items to cast; without a session nothing is sent. */
    public void p(List<x0> mediaItems, boolean resetPosition) {
        items.clear();
        items.addAll(mediaItems);
    }
}
