// Stand-in for ExoPlayer's unsupported-DRM exception (scrambled f5.i0_2): the DRM scheme isn't supported (1) or its system failed to start (2).
package f5;

public final class i0_2 extends Exception {
    public final int reason;

    public i0_2(int reason, Exception cause) {
        super(cause);
        this.reason = reason;
    }
}
