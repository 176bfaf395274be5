/*
 * Reads the next value from the shared JsonReader and returns it as a string. It serves as the
 * element reader when a JSON array is read into a list. Checked IO exceptions are rethrown
 * unchanged.
 */
package app.iptv;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;


public final class NextStringSupplier extends Lambda implements Function0 {

    public final JsonReader reader;

    public NextStringSupplier(JsonReader jsonReader) {
        super(0);
        this.reader = jsonReader;
    }

    @Override
    public Object invoke() {
        try {
            // A number comes back as its text. A boolean, null, object or array makes nextString
            // throw IllegalStateException.
            return this.reader.nextString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
