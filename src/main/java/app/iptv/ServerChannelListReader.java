package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.http.JsonUtils;
import app.strings.StringDecoder;

import java.util.List;
import java.util.Map;

/**
 * Reads the value of each key as a list of string maps and hands the key with that list to the
 * callback.
 */
public final class ServerChannelListReader extends Lambda implements Function1 {
    public final JsonReader reader;
    public final Function2<String, List<? extends Map<String, String>>, Unit> callback;

    public ServerChannelListReader(JsonReader jsonReader, Function2<? super String, ? super List<? extends Map<String, String>>, Unit> function2) {
        super(1);
        this.reader = jsonReader;
        this.callback = (Function2<String, List<? extends Map<String, String>>, Unit>) (Function2) function2;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        StringDecoder.decode(-5947134927848764984L);
        JsonReader jsonReader = this.reader;
        List list = JsonUtils.readList(jsonReader, new StringMapReader(jsonReader));
        this.callback.invoke(str, list);
        return Unit.INSTANCE;
    }
}
