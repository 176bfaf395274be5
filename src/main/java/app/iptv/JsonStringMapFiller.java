/*
 * Per-key callback that puts a key and its value into the shared HashMap when the value is a
 * string or a number. Any other value is skipped. The reader must be positioned on the value for
 * the key passed in, and exactly one value is consumed per call.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;
import android.util.JsonToken;

import java.util.HashMap;
import java.util.Map;

import app.strings.StringDecoder;

public final class JsonStringMapFiller extends Lambda implements Function1 {

    public final JsonReader reader;
    public final HashMap<String, String> map;

    public JsonStringMapFiller(JsonReader jsonReader, HashMap<String, String> hashMap) {
        super(1);
        this.reader = jsonReader;
        this.map = hashMap;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            JsonReader jsonReader = this.reader;
            HashMap<String, String> hashMap = this.map;
            String key = (String) obj;
            StringDecoder.decode(-5947134841949419064L);
            JsonToken peek = jsonReader.peek();
            // Numbers are stored as their text, so 5 becomes "5". Null, booleans, objects and
            // arrays are skipped, so those keys are absent from the map. A repeated key keeps its
            // last stored value.
            if (peek == JsonToken.STRING || peek == JsonToken.NUMBER) {
                Map<String, String> map = hashMap;
                String nextString = jsonReader.nextString();
                StringDecoder.decode(-5947134863424255544L);
                map.put(key, nextString);
            } else {
                jsonReader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
