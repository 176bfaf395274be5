package app.iptv;

import android.util.JsonReader;

import java.util.Map;

import app.http.JsonUtils;
import app.settings.SettingsUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Handles one key of an object. For the matching key it reads the nested object
 *  with ReadMapAction, which passes the read map on to the onResult callback;
 *  every other value is skipped. */
public final class ReadCategoryAction extends Lambda implements Function1 {
    public final JsonReader $reader;
    public final Function1<Map<String, String>, Unit> $onResult;

    public ReadCategoryAction(JsonReader jsonReader, Function1<? super Map<String, String>, Unit> function1) {
        super(1);
        this.$reader = jsonReader;
        this.$onResult = (Function1<Map<String, String>, Unit>) (Function1) function1;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            String str = (String) obj;
            if (SettingsUtils.matchesTimestamp(-5947134777524909624L, -5947134798999746104L, str)) {
                JsonReader jsonReader = this.$reader;
                // Reading is nested. ReadMapAction handles the keys inside this object, so a map
                // reaches $onResult only when both levels have the matching key.
                JsonUtils.readObject(jsonReader, new ReadMapAction(jsonReader, this.$onResult));
            } else {
                // Every non-matching value is consumed so the reader stays aligned on the keys.
                this.$reader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable t) {
            // Reader failures reach the caller undeclared.
            throw rethrow(t);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
