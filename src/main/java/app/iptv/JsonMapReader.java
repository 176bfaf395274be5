package app.iptv;

import android.util.JsonReader;

import basics.NoValue;
import callbacks.Action0;
import callbacks.Action1;
import core.JsonStreams;
import lambdas.LambdaBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Each invoke reads the stream into a new map, then passes the filled map to the callback once.
 */
public final class JsonMapReader extends LambdaBase implements Action0 {
    public final JsonReader reader;
    public final Action1<Map<String, String>, NoValue> callback;

    @Override
    public Object invoke() {
        HashMap<String, String> entries = new HashMap<>();
        JsonReader readerInstance = this.reader;
        JsonStringReader reader = new JsonStringReader(readerInstance, entries);

        JsonStreams.readEach(readerInstance, reader);
        this.callback.invoke(entries);
        return NoValue.INSTANCE;
    }

    public JsonMapReader(JsonReader jsonReader, Action1<? super Map<String, String>, NoValue> function1) {
        super(0);
        this.reader = jsonReader;
        this.callback = (Action1<Map<String, String>, NoValue>) (Action1) function1;
    }
}
