/*
 * A function that reads a Reader to its end into a shared StringBuilder. It reuses one
 * caller-supplied char buffer for every read and does not close the reader.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.io.Reader;


/**
 * Copies everything from a reader into a string builder.
 */
public final class StreamDrainer extends Lambda implements Function1 {

    public final StringBuilder sink;
    public final char[] buffer;

    public StreamDrainer(char[] buffer, StringBuilder sink) {
        super(1);
        this.buffer = buffer;
        this.sink = sink;
    }


    @Override
    public Object invoke(Object o) {
        try {
            Reader reader = (Reader) o;
            while (true) {
                int charsRead = reader.read(this.buffer);
                // read returns -1 only at end of stream. Only the charsRead chars filled on this
                // pass are appended, because the rest of the buffer holds earlier data.
                if (charsRead < 0) {
                    return Unit.INSTANCE;
                }
                this.sink.append(this.buffer, 0, charsRead);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
