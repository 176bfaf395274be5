// Stand-in for ExoPlayer's MediaCodec info (scrambled v5.n_2): one decoder of the device.
package v5;

public final class n_2 {
    /** Codec name. */
    public final String a;
    public final String mimeType;
    public final boolean secure;
    public final boolean tunneling;

    public n_2(String name, String mimeType, boolean secure, boolean tunneling) {
        this.a = name;
        this.mimeType = mimeType;
        this.secure = secure;
        this.tunneling = tunneling;
    }
}
