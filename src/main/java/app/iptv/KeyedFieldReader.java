package app.iptv;

import android.util.JsonReader;

import app.http.JsonUtils;
import app.settings.SettingsUtils;

public final class KeyedFieldReader extends hb.i_2 implements gb.l_2 {
    public final String key;
    public final JsonReader reader;
    public final RemoteStreamSource target;

    public KeyedFieldReader(JsonReader reader, RemoteStreamSource target, String key) {
        super(1);
        this.reader = reader;
        this.target = target;
        this.key = key;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            // Only a key that passes this check descends into its fields, filling the target
            // through SeriesFieldReader. Every other key skips its value to keep the reader
            // aligned.
            if (SettingsUtils.matchesTimestamp(-5947118233310885432L, -5947118250490754616L, (String) obj)) {
                JsonUtils jsonUtils = JsonUtils.INSTANCE;
                JsonReader jsonReader = this.reader;
                JsonUtils.readFields(jsonReader, new SeriesFieldReader(this.target, jsonReader, this.key));
            } else {
                this.reader.skipValue();
            }
            return wa.h_2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
