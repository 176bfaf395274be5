package proto;

import java.io.IOException;

import org.msgpack.core.MessagePack;
import org.msgpack.core.MessagePacker;
import org.msgpack.core.buffer.MessageBufferOutput;

/**
 * The msgpack packer that the app's stores write with. Its write methods are the packer's own,
 * rethrowing an IOException unchecked, so that the encoding blocks need not declare it.
 */
public class ProtoWriter extends MessagePacker {

    public ProtoWriter(MessageBufferOutput out, MessagePack.PackerConfig config) {
        super(out, config);
    }

    public final void writeNil() {
        try {
            packNil();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public final void writeBool(boolean value) {
        try {
            packBoolean(value);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public final void writeByte(byte value) {
        try {
            packByte(value);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public final void writeShort(short value) {
        try {
            packShort(value);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public final void writeInt(int value) {
        try {
            packInt(value);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public final void writeLong(long value) {
        try {
            packLong(value);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public final void writeDouble(double value) {
        try {
            packDouble(value);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** Writes a string; null is written as nil. */
    public final void writeString(String value) {
        try {
            if (value == null) {
                packNil();
            } else {
                packString(value);
            }
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public final void writeArrayHeader(int size) {
        try {
            packArrayHeader(size);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public final void writeMapHeader(int size) {
        try {
            packMapHeader(size);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** Writes a binary header and the bytes after it. */
    public final void writeBinary(byte[] bytes) {
        try {
            packBinaryHeader(bytes.length);
            writePayload(bytes);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
