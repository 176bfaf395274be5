/*
 * Given a property name, reads the next string from the shared JsonReader and stores it under that
 * name in the caller's map, replacing any earlier value for that name. applyHttpHeaders passes one
 * to JsonUtils.readObject together with the same reader.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import java.util.Map;

public final class HttpHeaderJsonCallback extends Lambda implements Function1 {

    public final Map<String, String> headers;
    public final JsonReader reader;

    @Override
    public Object invoke(Object o) {
        try {
            String name = (String) o;
            // A non-string JSON value makes nextString throw, and that throwable leaves invoke
            // unwrapped.
            this.headers.put(name, this.reader.nextString());
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public HttpHeaderJsonCallback(Map<String, String> map, JsonReader jsonReader) {
        super(1);
        this.headers = map;
        this.reader = jsonReader;
    }

    // Passes the reader's checked exceptions through unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
