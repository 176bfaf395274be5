/*
 * Wraps the platform's SHA-256 MessageDigest. The constructor throws NoSuchAlgorithmException when
 * no provider offers it, and getChecksum returns the 32-byte digest and starts over.
 */
package checksum;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Sha256Checksum extends Checksum {
    public final MessageDigest digest;

    public Sha256Checksum() throws NoSuchAlgorithmException {
        this.length = 32;
        this.name = "SHA-256";
        digest = MessageDigest.getInstance(name);
    }

    public byte[] getChecksum() {
        byte[] result = digest.digest();
        digest.reset();
        return result;
    }

    public void update(byte[] b, int off, int len) {
        digest.update(b, off, len);
    }
}
