/*
 * Pairs a JSON field name with a writer that emits that field from a ChannelMeta and a reader that
 * parses it into a string-keyed map.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.util.JsonReader;
import android.util.JsonWriter;

import java.util.HashMap;

public class JsonProperty {
    public final Function2<HashMap<String, Object>, JsonReader, Unit> reader;
    public final String name;
    public final Function2<ChannelMeta, JsonWriter, Unit> writer;

    public JsonProperty(String name, Function2<? super ChannelMeta, ? super JsonWriter, Unit> writer, Function2<? super HashMap<String, Object>, ? super JsonReader, Unit> reader) {
        super();
        this.name = name;
        // The casts narrow the wildcard parameter types, so callers can invoke the fields with
        // exact argument types.
        this.writer = (Function2<ChannelMeta, JsonWriter, Unit>) writer;
        this.reader = (Function2<HashMap<String, Object>, JsonReader, Unit>) (Function2) reader;
    }
}
