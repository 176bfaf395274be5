package app.background.tasks;

import android.util.JsonReader;
import android.util.JsonWriter;

import java.util.HashMap;

/**
 * A named pair that writes one ChannelMeta property to JSON and reads it back into a map.
 */
public class JsonProperty {
    public final functions.Function2<HashMap<String, Object>, JsonReader, core.Unit> reader;
    public final String name;
    public final functions.Function2<ChannelMeta, JsonWriter, core.Unit> writer;

    public JsonProperty(String name, functions.Function2<? super ChannelMeta, ? super JsonWriter, core.Unit> writer, functions.Function2<? super HashMap<String, Object>, ? super JsonReader, core.Unit> reader) {
        super();
        this.name = name;
        // Unchecked casts that only narrow the wildcard parameter types. Callers must pass
        // functions that accept exactly these argument types.
        this.writer = (functions.Function2<ChannelMeta, JsonWriter, core.Unit>) writer;
        this.reader = (functions.Function2<HashMap<String, Object>, JsonReader, core.Unit>) (functions.Function2) reader;
    }
}
