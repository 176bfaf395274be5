/*
 * Given a property name, reads the next string from the shared JsonReader and stores the pair in
 * the caller's LinkedHashMap. MediaSourceFactory relies on that map's insertion order when it
 * turns inline hex key pairs into key entries.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import java.util.LinkedHashMap;

public final class JsonHeaderCallback extends Lambda implements Function1 {

    public final LinkedHashMap<String, String> headers;
    public final JsonReader reader;

    @Override
    public Object invoke(Object o) {
        try {
            String str = (String) o;
            // A non-string value makes nextString throw, and the throwable leaves invoke
            // unwrapped. A repeated name replaces the value but keeps its first position.
            this.headers.put(str, this.reader.nextString());
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public JsonHeaderCallback(LinkedHashMap<String, String> linkedHashMap, JsonReader jsonReader) {
        super(1);
        this.headers = linkedHashMap;
        this.reader = jsonReader;
    }

    // Passes the reader's checked exceptions through unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
