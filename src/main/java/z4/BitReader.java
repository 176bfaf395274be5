package z4;

/**
 * Reads a byte array bit by bit, most significant bit first, as the AAC AudioSpecificConfig
 * parser in CastPlaybackHelper needs.
 */
public final class BitReader {
    public final byte[] data;
    /** Position in bits from the start of data. */
    public int bitPosition;

    public BitReader(byte[] data) {
        this.data = data;
    }

    /**
     * Reads numBits (0 to 32) bits as an unsigned value. Reading past the end throws
     * ArrayIndexOutOfBoundsException.
     */
    public int readBits(int numBits) {
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            int bit = (data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
            value = (value << 1) | bit;
            bitPosition++;
        }
        return value;
    }
}
