// Stand-in for ExoPlayer 1's unsupported-DRM exception (scrambled f4.f_2): 1 the scheme isn't supported, 2 its system failed to start.
package f4;

public final class f_2 extends Exception {
    /** Reason. */
    public final int e;

    public f_2(int reason, Exception cause) {
        super(cause);
        this.e = reason;
    }
}
