// Stand-in for ExoPlayer's video listener (scrambled d7.k_2): video size, surface size and first frame; each callback may be overridden.
package d7;

public interface k_2 {
    /** The first frame was shown. */
    default void y() {
    }

    /** The video size changed: width, height, rotation, pixel aspect ratio. */
    default void a(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    /** The size of the surface changed. */
    default void a0(int width, int height) {
    }

    /** The video size changed. */
    default void g(r_2 videoSize) {
    }
}
