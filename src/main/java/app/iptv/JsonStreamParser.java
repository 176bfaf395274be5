/*
 * Parses a whole JSON document from a Reader by wrapping it in a lenient JsonReader. It walks the
 * top-level object key by key through a ReaderKeyHandler that carries the caller's callback. The
 * JsonReader is closed whether parsing ends normally or by an exception.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.http.JsonUtils;
import app.strings.StringDecoder;

import java.io.Reader;
import java.util.List;
import java.util.Map;

public final class JsonStreamParser extends Lambda implements Function1 {
    public final Function2<String, List<? extends Map<String, String>>, Unit> callback;

    @Override
    public Object invoke(Object p1) {
        Reader reader = (Reader) p1;
        StringDecoder.decode(-5947135048107849272L);
        JsonReader jsonReader = new JsonReader(reader);
        try {
            // Lenient mode lets the reader accept input that strict JSON would reject, such as
            // unquoted names or single-quoted strings.
            jsonReader.setLenient(true);
            JsonUtils.readObject(jsonReader, new ReaderKeyHandler(jsonReader, this
                    .callback));
        }
        catch(Throwable t) {
            // Close the reader, keeping the original failure, then rethrow it.
            kotlin.io.CloseableKt.closeFinally(jsonReader, t);
            throw sneakyThrow(t);
        }
        // Reached only on success; closing the JsonReader also closes the wrapped Reader.
        kotlin.io.CloseableKt.closeFinally(jsonReader, null);
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public JsonStreamParser(Function2<? super String, ? super List<? extends Map<String, String>>, Unit> callback) {
        super(1);
        this.callback = (Function2<String, List<? extends Map<String, String>>, Unit>) callback;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
