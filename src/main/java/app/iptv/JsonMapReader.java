/*
 * Reads one JSON object from an Android JsonReader into a new string-to-string HashMap, then
 * passes that map to the callback. The class is a no-argument Kotlin function, and
 * JsonUtils.readObject walks the object while a JsonStringReader fills the map. The callback runs
 * only after readObject returns, so an exception thrown while reading skips it.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.http.JsonUtils;

import java.util.HashMap;
import java.util.Map;

public final class JsonMapReader extends Lambda implements Function0 {
    public final JsonReader reader;
    public final Function1<Map<String, String>, Unit> callback;

    @Override
    public Object invoke() {
        HashMap<String, String> entries = new HashMap<>();
        JsonReader readerInstance = this.reader;
        JsonStringReader reader = new JsonStringReader(readerInstance, entries);

        JsonUtils.readObject(readerInstance, reader);
        this.callback.invoke(entries);
        return Unit.INSTANCE;
    }

    public JsonMapReader(JsonReader jsonReader, Function1<? super Map<String, String>, Unit> function1) {
        super(0);
        this.reader = jsonReader;
        this.callback = (Function1<Map<String, String>, Unit>) (Function1) function1;
    }
}
