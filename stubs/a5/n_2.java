// Stand-in for ExoPlayer's renderers factory (scrambled a5.n_2): makes the player's renderers, which here decode and draw nothing.
package a5;

import android.content.Context;

public class n_2 {
    public final Context context;
    /** Extension renderer mode: 0 off, 1 on, 2 prefer extensions. */
    public int b;

    public n_2(Context context) {
        this.context = context;
    }

    /** The renderers: video, audio, text and metadata. */
    public Renderer[] createRenderers() {
        return new Renderer[] {
                new d7.h_2(context, (mimeType, secure, tunneling) -> v5.r_2.e(mimeType, secure, tunneling), 0, false,
                        null, null, -1),
                new Renderer(1), new Renderer(3), new Renderer(5)};
    }

    /** A renderer of one track type (1 audio, 2 video, 3 text, 5 metadata). */
    public static class Renderer {
        private final int trackType;

        public Renderer(int trackType) {
            this.trackType = trackType;
        }

        public final int getTrackType() {
            return trackType;
        }
    }
}
