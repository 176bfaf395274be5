// Stand-in for ExoPlayer 1's invalid response code exception (scrambled y4.q_2): an HTTP answer with an error code.
package y4;

import java.io.IOException;

public final class q_2 extends IOException {
    /** Response code. */
    public final int e;

    public q_2(int responseCode) {
        super("Response code: " + responseCode);
        this.e = responseCode;
    }
}
