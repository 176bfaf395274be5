// Stand-in for ExoPlayer's data reader (scrambled b7.g_2): something bytes are read from.
package b7;

import java.io.IOException;

public interface g_2 {
    /** Reads up to length bytes into buffer at offset; returns the count, or -1 at the end. */
    int read(byte[] buffer, int offset, int length) throws IOException;
}
