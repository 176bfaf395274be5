package packing;

import java.io.IOException;
import java.io.InputStream;

import org.msgpack.core.MessagePack;
import org.msgpack.core.buffer.ArrayBufferOutput;
import org.msgpack.core.buffer.InputStreamBufferInput;

import proto.ProtoReader;
import proto.ProtoWriter;

/**
 * Opens the msgpack readers and writers of the app's stores with msgpack's default configs.
 */
public final class ProtoIo {
    public static final MessagePack.PackerConfig defaultWriterConfig = MessagePack.DEFAULT_PACKER_CONFIG;

    private ProtoIo() {
    }

    public static ProtoReader reader(InputStream in) {
        return new ProtoReader(new InputStreamBufferInput(in), MessagePack.DEFAULT_UNPACKER_CONFIG);
    }

    public static BufferWriter bufferWriter() {
        return new BufferWriter(new ArrayBufferOutput());
    }

    /** A writer into memory. */
    public static final class BufferWriter extends ProtoWriter {
        private final ArrayBufferOutput output;

        BufferWriter(ArrayBufferOutput output) {
            super(output, defaultWriterConfig);
            this.output = output;
        }

        /** All that was written so far. */
        public byte[] toByteArray() {
            try {
                flush();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return output.toByteArray();
        }
    }
}
