/*
 * Handles one key of a JSON object. When SettingsUtils.matchesTimestamp accepts the key for the
 * two given codes, the value is read as a nested object, and SeriesFieldReader stores its fields
 * on the target along with the key. For any other key the value is skipped.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.http.JsonUtils;
import app.settings.SettingsUtils;

public final class KeyedFieldReader extends Lambda implements Function1 {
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
            if (SettingsUtils.matchesTimestamp(-5947118233310885432L, -5947118250490754616L, (String) obj)) {
                JsonReader jsonReader = this.reader;
                JsonUtils.readObject(jsonReader, new SeriesFieldReader(this.target, jsonReader, this.key));
            } else {
                // Skipping keeps the reader aligned on the next name, because an unread value
                // would break the enclosing object loop.
                this.reader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable escape as it is; the return type only
     * lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
