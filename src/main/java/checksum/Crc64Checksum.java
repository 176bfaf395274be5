/*
 * Table-driven CRC-64 with the reflected polynomial 0xC96C5795D7870F42, an all-ones start and a
 * final inversion. It folds in four bytes per step where at least four remain.
 */
package checksum;

public class Crc64Checksum extends Checksum {
    public static final long[][] lookupTable = new long[4][256];

    static {
        // Table 0 is the usual one-byte table. Table k runs table k-1's entry through eight more
        // bits, which gives the effect of a byte followed by k zero bytes, so update can combine
        // four bytes in one step.
        for (int slice = 0; slice < 4; slice++) {
            for (int current = 0; current < 256; current++) {
                long poly = 0;
                if (slice == 0) {
                    poly = current;
                } else {
                    poly = lookupTable[slice - 1][current];
                }
                for (int j = 0; j < 8; j++) {
                    long carry = poly & 1;
                    poly >>>= 1;
                    if (carry == 1) {
                        poly ^= 0xC96C5795D7870F42L;
                    }
                }
                lookupTable[slice][current] = poly;
            }
        }
    }

    public long crc = 0xFFFFFFFFFFFFFFFFL;

    public Crc64Checksum() {
        this.length = 8;
        this.name = "CRC64";
    }

    @Override
    public byte[] getChecksum() {
        byte[] result = new byte[8];
        // With no input, ~0xFFFFFFFFFFFFFFFF is 0, so the result is eight zero bytes. Output is
        // low byte first, and the state restarts for the next check.
        long checksum = ~crc;
        crc = 0xFFFFFFFFFFFFFFFFL;
        for (int i = 0; i < 8; i++)
            result[i] = (byte) (checksum >> (i * 8));
        return result;
    }

    @Override
    public void update(byte[] b, int off, int len) {
        int i = off;
        int end = off + len;
        // i < end - 3 guarantees that bytes i through i+3 exist; a 6-byte input runs one 4-byte
        // step, then two single-byte steps.
        for (int end4 = end - 3; i < end4; i += 4)
            crc = ((lookupTable[3][(((int) crc) ^ b[i]) & 0xff]
                    ^ lookupTable[2][(((int) crc) >>> 8 ^ b[i + 1]) & 0xff])
                    ^ (lookupTable[1][((int) (crc >>> 16) ^ b[i + 2]) & 0xff]
                    ^ lookupTable[0][((int) (crc >>> 24) ^ b[i + 3]) & 0xff]))
                    ^ crc >>> 32;
        while (i < end) crc = ((lookupTable[0][b[i++] & 0xff ^ ((int) crc & 0xff)]) ^ crc >>> 8);
    }
}
