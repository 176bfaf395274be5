/*
 * Adapts java.util.zip.CRC32 to the Checksum interface as a 4-byte value.
 */
package checksum;

import java.util.zip.CRC32;

public class Crc32Checksum extends Checksum {
    public final CRC32 crc32;

    public Crc32Checksum() {
        crc32 = new CRC32();
        this.length = 4;
        this.name = "CRC32";
    }

    @Override
    public byte[] getChecksum() {
        long crc32Value = crc32.getValue();
        // Low byte first: a value of 0x12345678 yields bytes 78 56 34 12.
        byte[] result = new byte[] {
                (byte) crc32Value,
                (byte) (crc32Value >>> 8),
                (byte) (crc32Value >>> 16),
                (byte) (crc32Value >>> 24)
        };
        // Reset so the next update starts a new check.
        crc32.reset();
        return result;
    }

    @Override
    public void update(byte[] b, int off, int len) {
        crc32.update(b, off, len);
    }
}
