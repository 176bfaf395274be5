package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;
import android.util.JsonToken;
import java.util.HashMap;
import app.strings.StringDecoder;

/**
 * Per-key callback that stores string values for keys into the map.
 */
public final class JsonStringReader extends Lambda implements Function1 {
    public final JsonReader reader;
    public final HashMap<String, String> values;

    public JsonStringReader(JsonReader jsonReader, HashMap<String, String> hashMap) {
        super(1);
        this.reader = jsonReader;
        this.values = hashMap;
    }

    @Override
    public Object invoke(Object o) {
        try {
            String key = (String) o;
            StringDecoder.decode(-5947134648675890744L);
            // Arrays are skipped so the reader moves past the value. Every other token goes
            // through nextString, which returns numbers as text and throws on objects or nulls.
            if (this.reader.peek() == JsonToken.BEGIN_ARRAY) {
                this.reader.skipValue();
            } else {
                String value = this.reader.nextString();
                StringDecoder.decode(-5947134670150727224L);
                this.values.put(key, value);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked IOException from the reader passes out unwrapped, even though invoke
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
