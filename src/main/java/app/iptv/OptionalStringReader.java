package app.iptv;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;
import android.util.JsonToken;


/**
 * Reads the next value as an optional string. A non-string token (number, null, object, array) is
 * skipped and gives null, as does a blank string.
 */
public final class OptionalStringReader extends Lambda implements Function0 {
    public final JsonReader $reader;

    public OptionalStringReader(JsonReader reader) {
        super(0);
        $reader = reader;
    }

    @Override
    public final Object invoke() {
        try {
            if ($reader.peek() != JsonToken.STRING) {
                $reader.skipValue();
                return null;
            }
            return app.http.JsonUtils.nullIfBlank($reader.nextString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from JsonReader without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
