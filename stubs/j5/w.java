// Stand-in for ExoPlayer's track output (scrambled j5.w): where a container reader writes the samples of a track.
package j5;

import java.io.IOException;

public interface w {
    /** Writes up to length sample bytes read from input; returns the count written. */
    int d(b7.g_2 input, int length, boolean allowEndOfInput, int sampleDataPart) throws IOException;

    /** Writes length sample bytes from data. */
    void e(c7.v_2 data, int length, int sampleDataPart);
}
