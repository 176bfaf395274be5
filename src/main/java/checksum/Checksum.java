package checksum;

import app.encoder.UnsupportedChecksumException;

import java.security.NoSuchAlgorithmException;

/**
 * Base class for integrity checks that are selected by a numeric check ID.
 */
public abstract class Checksum {
    /**
     * Size of the check value in bytes
     */
    public int length;

    /**
     * Name of the algorithm
     */
    public String name;

    /**
     * Creates a new check instance for this check ID.
     *
     * @param   checkId   check ID
     * @return  a new check instance for the check ID
     * @throws  UnsupportedChecksumException
     *          unknown check ID or algorithm not available
     */
    public static Checksum create(int checkId) throws UnsupportedChecksumException {
        // Only IDs 0, 1, 4 and 10 build a check. Any other ID, including 2 or 3, reaches the
        // exception below.
        switch (checkId) {
            case 0:
                return new NoChecksum();

            case 1:
                return new Crc32Checksum();

            case 4:
                return new Crc64Checksum();

            // If SHA-256 is unavailable, the catch lets control fall out of the switch, so the
            // caller sees UnsupportedChecksumException, not NoSuchAlgorithmException.
            case 10:
                try {
                    return new Sha256Checksum();
                } catch (NoSuchAlgorithmException ignored) {
                    // an unavailable digest is reported as an unsupported check
                }
        }

        // Every path that does not return ends here, so create never returns null.
        throw new UnsupportedChecksumException("Unsupported Check ID " + checkId);
    }

    /**
     * Returns the check value.
     *
     * <p>Calling this method resets the internal state to match the
     * initial state.
     */
    public abstract byte[] getChecksum();

    /**
     * Updates the check with {@code len} bytes from array {@code buf}
     * starting at offset {@code off}.
     *
     * @param buf data source
     * @param off start offset of {@code buf}
     * @param len number of bytes to use from {@code buf}
     */
    public abstract void update(byte[] buf, int off, int len);
}
