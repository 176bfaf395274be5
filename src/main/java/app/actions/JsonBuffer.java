package app.actions;

import java.io.Writer;

/**
 * A reusable target for JsonWriter: the text goes to builder, which the metadata classes
 * (ChannelMeta, CatMeta) clear before each object. Closing the writer leaves the buffer open, so
 * one buffer serves a whole save.
 */
public final class JsonBuffer extends Writer {
    public final StringBuilder builder;

    /**
     * Bit 1 of mask replaces builder with a new, empty one.
     */
    public JsonBuffer(StringBuilder builder, int mask) {
        this.builder = (mask & 1) != 0 ? new StringBuilder() : builder;
    }

    @Override
    public void write(char[] chars, int offset, int length) {
        builder.append(chars, offset, length);
    }

    @Override
    public void write(String text, int offset, int length) {
        builder.append(text, offset, offset + length);
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
