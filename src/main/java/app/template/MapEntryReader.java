/*
 * Callback that receives a JSON key, reads the next string value from the shared JsonReader, and
 * stores the pair in the shared map. It returns Unit, so the reader must be positioned on that
 * key's value when invoke runs.
 */
package app.template;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.http.JsonUtils;

import java.util.HashMap;

public final class MapEntryReader extends Lambda implements Function1 {

    public final JsonReader reader;

    public final HashMap<String, String> map;

    public MapEntryReader(JsonReader reader, HashMap<String, String> map) {
        super(1);
        this.reader = reader;
        this.map = map;
    }

    @Override
    public Object invoke(Object next) {
        try {
            String key = (String) next;
            // Values for which trimToNull returns null are not stored, and any earlier entry for
            // the key stays in place.
            String value = JsonUtils.trimToNull(this.reader.nextString());
            if (value != null) {
                this.map.put(key, value);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // IOException from nextString and a ClassCastException for a non-String key propagate
            // as they are, without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
