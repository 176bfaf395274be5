/*
 * Range decoder that turns bytes from inBuf into bits, using adaptive 11-bit probabilities.
 * decodeBit is the core step, and it calls normalize first so that range keeps at least 24
 * significant bits. decodeTree and decodeReverseTree build multi-bit symbols by calling decodeBit
 * once per tree level. The caller supplies the probability arrays, and each decoded bit updates
 * them in place.
 */
package app.melnetix;

import app.encoder.DecodeException;

import media.nativeloader.CastPlaybackHelper;

import java.util.Objects;

public final class RangeDecoder extends androidx.activity.result.c_2 {

    public final byte[] inBuf;
    public int range = 0;
    public int code = 0;

    public int inPos;

    public RangeDecoder(int inputSize, CastPlaybackHelper player) {
        super(8);
        Objects.requireNonNull(player);

        // The buffer is 5 bytes shorter than inputSize. inPos starts at its end, so normalize
        // cannot read a byte until inPos is moved back.
        inBuf = new byte[inputSize - 5];
        inPos = inBuf.length;
    }

    /**
     * probs.length must be a power of two. The index starts at 1 and takes the decoded bit as its
     * next low bit, so for length 8 the bits 1,0,1 give indexes 3, 6 and 13, and 13 - 8 returns 5.
     */
    public int decodeTree(final short[] probs) throws DecodeException {
        int bitIndex = 1;
        do {
            bitIndex = (bitIndex << 1) | decodeBit(probs, bitIndex);
        } while (bitIndex < probs.length);
        return bitIndex - probs.length;
    }

    /**
     * The first decoded bit becomes the least significant bit of the symbol. For length 8 the bits
     * 1,1,0 give node indexes 3, 7 and 14 and the symbol 1 + 2 + 0 = 3.
     */
    public int decodeReverseTree(final short[] probs) throws DecodeException {
        int symbol = 0;
        for (int i = 0, bitIndex = 1; ; i++) {
            int bit = decodeBit(probs, bitIndex);
            bitIndex <<= 1;
            bitIndex |= bit;
            symbol |= bit << i;

            if (bitIndex >= probs.length) return symbol;
        }
    }

    public int decodeBit(final short[] probs, final int index) throws DecodeException {
        normalize();

        final short prob = probs[index];
        final int bound = (range >>> 11) * prob;

        // Flipping the sign bit of both sides makes the signed comparison order the values as
        // unsigned 32-bit numbers.
        if ((code ^ 0x80000000) < (bound ^ 0x80000000))  // unsigned comparison of code and bound
        {
            range = bound;
            // The probability that a 0 comes next rises by 1/32 of its distance to 2048. For
            // example, 1024 becomes 1056.
            probs[index] = (short) (prob + ((2048 - prob) >>> 5));
            return 0;
        } else {
            range -= bound;
            code -= bound;
            probs[index] = (short) (prob - (prob >>> 5));
            return 1;
        }
    }

    /**
     * Shifting in a byte only when the top byte of range is zero keeps range at or above 2^24
     * before each bit. Reading past the end of inBuf is reported as a DecodeException.
     */
    public void normalize() throws DecodeException {
        if ((range & ~0xFFFFFF) == 0) {
            try {
                code = code << 8 | (inBuf[inPos++] & 0xFF);
                range <<= 8;
            } catch (ArrayIndexOutOfBoundsException e) {
                throw new DecodeException();
            }
        }
    }
}
