// Stand-in for ExoPlayer 1's track output (scrambled g4.m_2): where a container reader writes a track's format and samples.
package g4;

public interface m_2 {
    /** Metadata of a sample: time, flags, size, offset and encryption key. */
    void g(long timeUs, int flags, int size, int offset, byte[] encryptionKey);

    /** Format of the track. */
    void i(a4.z_2 format);

    /** length sample bytes from buffer. */
    void c(z4.i_2 buffer, int length);

    /** Up to length sample bytes from input; returns the count. */
    int j(e input, int length, boolean allowEndOfInput);
}
