/*
 * Reads the JSON object at the reader's current position into a new HashMap, using
 * JsonStringMapFiller for each key, and returns that map. Each call builds a fresh map.
 */
package app.iptv;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import java.util.HashMap;

import app.http.JsonUtils;

public final class JsonMapSupplier extends Lambda implements Function0 {

    public final JsonReader reader;

    public JsonMapSupplier(JsonReader jsonReader) {
        super(0);
        this.reader = jsonReader;
    }

    @Override
    public Object invoke() {
        HashMap<String, String> hashMap = new HashMap<>();
        JsonReader jsonReader = this.reader;
        JsonUtils.readObject(jsonReader, new JsonStringMapFiller(jsonReader, hashMap));
        return hashMap;
    }
}
