package app.iptv;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;
import android.util.JsonToken;

import app.http.JsonUtils;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** Reads one object of the list as a map from field name to text; null values are left out. */
public final class StringMapReader extends Lambda implements Function0 {
    public final JsonReader reader;

    public StringMapReader(JsonReader jsonReader) {
        super(0);
        this.reader = jsonReader;
    }

    @Override
    public Object invoke() {
        Map<String, String> map = new LinkedHashMap<>();
        JsonUtils.readObject(reader, name -> {
            try {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    map.put(name, reader.nextString());
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return kotlin.Unit.INSTANCE;
        });
        return map;
    }
}
