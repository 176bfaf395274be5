// Stand-in for ExoPlayer 1's MediaCodec utilities (scrambled a4.x_2): a failed query of the device's decoders.
package a4;

public final class x_2 {

    private x_2() {
    }

    /** Querying the decoders failed. */
    public static final class c_2 extends Exception {
        public c_2(Throwable cause) {
            super(cause);
        }
    }
}
