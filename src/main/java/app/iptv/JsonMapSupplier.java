package app.iptv;

import android.util.JsonReader;

import java.util.HashMap;

import app.http.JsonUtils;
import functions.Function0;
import lambdas.LambdaBase;

/**
 * Each call builds a new map from the object at the reader's current position; non-scalar values
 * are left out.
 */
public final class JsonMapSupplier extends LambdaBase implements Function0 {

    public final JsonReader reader;

    public JsonMapSupplier(JsonReader jsonReader) {
        super(0);
        this.reader = jsonReader;
    }

    @Override
    public Object invoke() {
        HashMap<String, String> hashMap = new HashMap<>();
        JsonUtils jsonUtils = JsonUtils.INSTANCE;
        JsonReader jsonReader = this.reader;
        JsonUtils.forEachField(jsonReader, new JsonStringMapFiller(jsonReader, hashMap));
        return hashMap;
    }
}
