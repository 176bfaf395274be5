package app.iptv;

import android.util.JsonReader;

import java.util.Map;

import app.http.JsonUtils;
import app.settings.SettingsUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles one key of an object. For the key that matchesTimestamp accepts, the value is read as a
 * map through JsonMapReader and passed to $out.
 */
public final class ReadMapAction extends Lambda implements Function1 {
    public final JsonReader $reader;
    public final Function1<Map<String, String>, Unit> $out;

    public ReadMapAction(JsonReader jsonReader, Function1<? super Map<String, String>, Unit> function1) {
        super(1);
        this.$reader = jsonReader;
        this.$out = (Function1<Map<String, String>, Unit>) (Function1) function1;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            String str = (String) obj;
            if (SettingsUtils.matchesTimestamp(-5947134734575236664L, -5947134756050073144L, str)) {
                JsonReader jsonReader = this.$reader;
                JsonUtils.readList(jsonReader, new JsonMapReader(jsonReader, this.$out));
            } else {
                // The value must be consumed. Leaving it unread would leave the reader on a value
                // where the next key is expected.
                this.$reader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable t) {
            // This lets the reader's IOException pass out of invoke, which declares no checked
            // exceptions.
            throw rethrow(t);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
