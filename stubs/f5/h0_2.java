// Stand-in for ExoPlayer's media DRM callback exception (scrambled f5.h0_2): a licence or provisioning request failed.
package f5;

public final class h0_2 extends Exception {

    public h0_2(String message, Throwable cause) {
        super(message, cause);
    }
}
