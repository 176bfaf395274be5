package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import java.util.HashMap;

/**
 * Reads the current JSON token as a string and stores it in the map under the captured name,
 * replacing any earlier value. nextString accepts string or number tokens and throws on others.
 * That exception, or an IOException, propagates unchanged.
 */
public final class ValueReader extends Lambda implements Function2 {
    public final String $name;

    public ValueReader(String str) {
        super(2);
        this.$name = str;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        try {
            HashMap hashMap = (HashMap) obj;
            JsonReader reader = (JsonReader) obj2;
            hashMap.put(this.$name, reader.nextString());
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets the reader's IOException pass without a throws clause.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
