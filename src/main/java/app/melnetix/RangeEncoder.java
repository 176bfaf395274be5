/*
 * Range encoder that writes its bytes into a fixed-size array at pos, starting from an empty
 * interval (low 0, range all ones, one cached zero byte). Writing past the end of the array throws
 * ArrayIndexOutOfBoundsException.
 */
package app.melnetix;

import media.nativeloader.CastPlaybackHelper;

import java.util.Objects;

public final class RangeEncoder extends RangeEncoderBase {

    public final byte[] buffer;
    public int pos;

    @Override
    public int getSize() {
        // Adds the bytes already written, the cacheSize bytes still pending in shiftLow, and four
        // more.
        return pos + (int) cacheSize + 5 - 1;
    }

    public RangeEncoder(int bufferSize, CastPlaybackHelper player) {
        super();

        Objects.requireNonNull(player);

        buffer = new byte[bufferSize];
        low = 0L;
        range = -1;
        cache = 0;
        cacheSize = 1L;
        pos = 0;
    }

    @Override
    public void writeByte(int b) {
        buffer[pos++] = (byte) b;
    }
}
