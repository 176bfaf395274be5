// Stand-in for ExoPlayer's DRM session manager (scrambled f5.q_2): what a media source uses for protected content.
package f5;

public interface q_2 {
    /** The manager for content without DRM: it supports no protected content. */
    q_2 a = new q_2() {
    };

    /** Hands out the DRM session manager for a media item. */
    interface Provider {
        q_2 get(a5.x0 mediaItem);
    }
}
