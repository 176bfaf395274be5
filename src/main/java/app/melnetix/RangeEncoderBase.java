/*
 * Range encoder logic shared by subclasses, which supply writeByte and getSize. encodeBit narrows
 * range by an adaptive probability and moves low for a 1 bit. Once range drops below 2^24, it
 * shifts out one byte through shiftLow, which holds back a cached byte and a run of 0xFF bytes
 * until a later carry settles them. The static price methods use the same probability arrays to
 * estimate bit costs without encoding anything.
 */
package app.melnetix;

public abstract class RangeEncoderBase extends androidx.activity.result.c_2 {

    /**
     * Holds one price per 16-wide probability bucket; 128 buckets span the probabilities 0 to
     * 2047.
     */
    public static final int[] priceTable = new int[128];

    public long low;
    public int range;
    public byte cache;
    public long cacheSize;

    static {
        // For each bucket midpoint i (8, 24, 40, ...), i is squared four times, and nb counts the
        // right shifts needed to keep it within 16 bits. A larger probability needs more shifts,
        // so it gets a smaller price.
        for (int i = 8; i < 2048; i += (1 << 4)) {
            int w = i;
            int nb = 0;
            for (int j = 0; j < 4; j++) {
                w *= w;
                nb <<= 1;
                while (((w & 0xFFFF0000)) != 0) {
                    w >>>= 1;
                    nb++;
                }
            }
            priceTable[i >>> 4] = 161 - nb;
        }
    }

    public static int getBitPrice(final int prob, final int bit) {
        // For bit 1, prob is XORed with 0x7FF to approximate the probability of a 1. For example,
        // prob 512 becomes 1535, which is bucket 95. For bit 0 the mask is zero and prob is used
        // as is.
        return priceTable[(prob ^ ((-bit) & 0x7FF)) >>> 4];
    }

    public static int getTreePrice(final short[] probs, int symbol) {
        int price = 0;
        // ORing in the length adds a leading marker bit, so each right shift gives the parent node
        // index and the loop stops at the root. For length 8 and symbol 5, the value 13 is priced
        // at nodes 6, 3 and 1, the same nodes encodeTree visits.
        symbol |= probs.length;
        do {
            int bit = symbol & 1;
            symbol >>>= 1;
            price += getBitPrice(probs[symbol], bit);
        } while (symbol != 1);
        return price;
    }

    public static int getReverseTreePrice(final short[] probs, int symbol) {
        int price = 0;
        int mi = 1;
        // Bits are taken lowest first, while mi rebuilds the node path from the root down,
        // matching encodeReverseTree.
        symbol |= probs.length;
        do {
            int bit = symbol & 1;
            symbol >>>= 1;
            price += getBitPrice(probs[mi], bit);
            mi = mi << 1 | bit;
        } while (symbol != 1);
        return price;
    }

    public RangeEncoderBase() {
        super(8);
    }

    /**
     * symbol must be below probs.length. i halves from the length to pick bits from the most
     * significant down, and each bit decides the child node for the next step.
     */
    public void encodeTree(short[] probs, int symbol) {
        int index = 1;
        int i = probs.length;

        do {
            i >>>= 1;
            int bit = symbol & i;

            encodeBit(probs, index, bit);

            index <<= 1;
            if (bit != 0) {
                index |= 1;
            }
        } while (i != 1);
    }

    public void encodeReverseTree(short[] probs, int symbol) {
        int index = 1;
        symbol |= probs.length;
        do {
            int bit = symbol & 1;
            symbol >>>= 1;
            encodeBit(probs, index, bit);
            index = index << 1 | bit;
        } while (symbol != 1);
    }

    public void encodeBit(short[] probs, int index, int bit) {
        int prob = probs[index];
        // The product can exceed the int range and wrap to a negative value, so the 0xFFFFFFFFL
        // mask below adds it to low as an unsigned number.
        int newBound = (range >>> 11) * prob;
        if (bit == 0) {
            range = newBound;
            probs[index] = (short) (prob + ((2048 - prob) >>> 5));
        } else {
            low += newBound & 0xFFFFFFFFL;
            range -= newBound;
            probs[index] = (short) (prob - (prob >>> 5));
        }
        if ((range & ~0xFFFFFF) == 0) {
            range <<= 8;
            shiftLow();
        }
    }

    public final void shiftLow() {
        int LowHi = (int) (low >>> 32);
        // A byte is emitted when bit 32 of low holds a carry, or when the top byte is below 0xFF.
        // A top byte of 0xFF stays pending because a later carry could still ripple into it.
        // Example: cache 0x12, cacheSize 3 and a carry of 1 write 0x13, 0x00, 0x00.
        if (LowHi != 0 || low < 0xFF000000L) {
            int temp = cache;
            do {
                writeByte(temp + LowHi);
                temp = 0xFF;
            } while (--cacheSize != 0);
            // The next pending byte is bits 24 to 31 of low. The remaining 24 bits move up by 8,
            // so low stays below 2^32.
            cache = (byte) (low >>> 24);
        }
        cacheSize++;
        low = (low & 0x00FFFFFFL) << 8;
    }

    public abstract int getSize();

    public abstract void writeByte(int addThis);
}
