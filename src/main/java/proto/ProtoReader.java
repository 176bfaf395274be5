package proto;

import java.io.IOException;

import org.msgpack.core.MessagePack;
import org.msgpack.core.MessageUnpacker;
import org.msgpack.core.buffer.MessageBufferInput;
import org.msgpack.value.ValueType;

/**
 * The msgpack unpacker that the app's stores read with. Its read methods are the unpacker's own,
 * rethrowing an IOException unchecked, so that the decoding blocks need not declare it.
 */
public class ProtoReader extends MessageUnpacker {

    public ProtoReader(MessageBufferInput in, MessagePack.UnpackerConfig config) {
        super(in, config);
    }

    /** The type of the next value, without reading it. */
    public final ValueType peekType() {
        try {
            return getNextFormat().getValueType();
        } catch (IOException e) {
            throw ProtoWriter.rethrow(e);
        }
    }

    public final void readNil() {
        try {
            unpackNil();
        } catch (IOException e) {
            throw ProtoWriter.rethrow(e);
        }
    }

    public final void skip() {
        try {
            skipValue();
        } catch (IOException e) {
            throw ProtoWriter.rethrow(e);
        }
    }

    public final boolean readBool() {
        try {
            return unpackBoolean();
        } catch (IOException e) {
            throw ProtoWriter.rethrow(e);
        }
    }

    public final byte readByte() {
        try {
            return unpackByte();
        } catch (IOException e) {
            throw ProtoWriter.rethrow(e);
        }
    }

    public final short readShort() {
        try {
            return unpackShort();
        } catch (IOException e) {
            throw ProtoWriter.rethrow(e);
        }
    }

    public final int readInt() {
        try {
            return unpackInt();
        } catch (IOException e) {
            throw ProtoWriter.rethrow(e);
        }
    }

    public final long readLong() {
        try {
            return unpackLong();
        } catch (IOException e) {
            throw ProtoWriter.rethrow(e);
        }
    }

    public final double readDouble() {
        try {
            return unpackDouble();
        } catch (IOException e) {
            throw ProtoWriter.rethrow(e);
        }
    }

    /** Reads a string; nil reads as null. */
    public final String readString() {
        try {
            if (getNextFormat().getValueType() == ValueType.NIL) {
                unpackNil();
                return null;
            }
            return unpackString();
        } catch (IOException e) {
            throw ProtoWriter.rethrow(e);
        }
    }

    public final int readArrayHeader() {
        try {
            return unpackArrayHeader();
        } catch (IOException e) {
            throw ProtoWriter.rethrow(e);
        }
    }

    public final int readMapHeader() {
        try {
            return unpackMapHeader();
        } catch (IOException e) {
            throw ProtoWriter.rethrow(e);
        }
    }

    /** Reads a binary header and as many bytes as it announces. */
    public final byte[] readBinary() {
        try {
            return readPayload(unpackBinaryHeader());
        } catch (IOException e) {
            throw ProtoWriter.rethrow(e);
        }
    }
}
