// Stand-in for ExoPlayer 1's media format (scrambled a4.z_2): what is known of one track.
package a4;

public final class z_2 {
    /** MIME type. */
    public final String f;
    /** Whether it is an adaptive format. */
    public final boolean k;
    /** Width, or -1. */
    public final int l;
    /** Height, or -1. */
    public final int m;
    /** Channel count, or -1. */
    public final int u;
    /** Sample rate, or -1. */
    public final int v;

    public z_2(String mimeType, boolean adaptive, int width, int height, int channelCount, int sampleRate) {
        this.f = mimeType;
        this.k = adaptive;
        this.l = width;
        this.m = height;
        this.u = channelCount;
        this.v = sampleRate;
    }
}
