// Stand-in for ExoPlayer's media format (scrambled a5.s0_2): what is known of one track.
package a5;

public final class s0_2 {
    public final String id;
    /** Codecs. */
    public final String f;
    /** Language. */
    public final String g;
    /** Bitrate, or -1. */
    public final int l;
    /** Sample MIME type. */
    public final String p;
    /** Width, or -1. */
    public final int u;
    /** Height, or -1. */
    public final int v;
    /** Frame rate, or -1. */
    public final float w;
    /** Channel count, or -1. */
    public final int C;

    s0_2(b_2 builder) {
        this.id = builder.id;
        this.f = builder.codecs;
        this.g = builder.language;
        this.l = builder.bitrate;
        this.p = builder.mimeType;
        this.u = builder.width;
        this.v = builder.height;
        this.w = builder.frameRate;
        this.C = builder.channelCount;
    }

    /** Builder. */
    public static final class b_2 {
        String id;
        String codecs;
        String language;
        String mimeType;
        int bitrate = -1;
        int width = -1;
        int height = -1;
        float frameRate = -1;
        int channelCount = -1;

        /** Sets the id. */
        public b_2 b(int id) {
            this.id = Integer.toString(id);
            return this;
        }

        public s0_2 a() {
            return new s0_2(this);
        }
    }
}
