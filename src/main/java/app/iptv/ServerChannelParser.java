package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.http.JsonUtils;
import app.settings.SettingsUtils;

import java.util.List;
import java.util.Map;

/**
 * Called once per JSON key; only a key accepted by matchesTimestamp is descended into, through a
 * ServerChannelListReader on the same reader.
 */
public final class ServerChannelParser extends Lambda implements Function1 {
    public final JsonReader reader;
    public final Function2<String, List<? extends Map<String, String>>, Unit> callback;

    public ServerChannelParser(JsonReader jsonReader, Function2<? super String, ? super List<? extends Map<String, String>>, Unit> function2) {
        super(1);
        this.reader = jsonReader;
        this.callback = (Function2<String, List<? extends Map<String, String>>, Unit>) (Function2) function2;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        if (SettingsUtils.matchesTimestamp(-5947134970798437944L, -5947134992273274424L, str)) {
            JsonReader jsonReader = this.reader;
            JsonUtils.readObject(jsonReader, new ServerChannelListReader(jsonReader, this.callback));
        }
        return Unit.INSTANCE;
    }
}
