/*
 * Turns an OutputStream into a SettingsWriter for a caller-supplied block. It builds a MessagePack
 * buffer output and a ProtoWriter with the default packer config, runs the block once, and then
 * closes the writer whether the block succeeds or throws. This is the same encoding step that
 * FileCache.write performs inline.
 */
package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.io.OutputStream;

import app.http.SettingsWriter;
import org.msgpack.core.MessagePack;
import org.msgpack.core.buffer.OutputStreamBufferOutput;
import packing.ProtoIo;
import proto.ProtoWriter;
import kotlin.io.CloseableKt;

public final class StreamPackWriter extends Lambda implements Function1 {
    public final Function1<SettingsWriter, Unit> block;

    public StreamPackWriter(Function1<? super SettingsWriter, Unit> block) {
        super(1);
        this.block = (Function1<SettingsWriter, Unit>) block;
    }

    @Override
    public Object invoke(Object value) {
        OutputStream it = (OutputStream) value;
        Function1<SettingsWriter, Unit> block = this.block;
        MessagePack.PackerConfig config = ProtoIo.defaultWriterConfig;
        // The buffer size comes from the shared packer config, so output is buffered until the
        // writer is flushed or closed.
        OutputStreamBufferOutput output = new OutputStreamBufferOutput(it, config.getBufferSize());
        ProtoWriter wr = new ProtoWriter(output, config);
        try {
            block.invoke(new SettingsWriter(wr));
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // On failure the writer is still closed, and any close error is added as
                // suppressed to the rethrown exception.
                CloseableKt.closeFinally(wr, e);
            }
        }
        // On success the writer is closed with no cause, which finishes its buffered output into
        // the stream.
        CloseableKt.closeFinally(wr, null);
        return Unit.INSTANCE;
    }
}
