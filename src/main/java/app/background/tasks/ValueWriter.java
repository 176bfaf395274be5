package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.util.JsonWriter;

/**
 * Writes one string entry from a ChannelMeta's extras map to a JsonWriter under the captured name.
 * A missing or null value writes nothing, so the field is omitted rather than written as null.
 */
public final class ValueWriter extends Lambda implements Function2 {
    public final String $name;

    public ValueWriter(String str) {
        super(2);
        this.$name = str;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        try {
            ChannelMeta channelMeta = (ChannelMeta) obj;
            JsonWriter jsonWriter = (JsonWriter) obj2;
            // A non-String value under this name fails the cast, and the ClassCastException
            // propagates through rethrow.
            String str = (String) channelMeta.extras.get(this.$name);
            if (str != null) {
                jsonWriter.name(this.$name).value(str);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets the writer's IOException pass without a throws clause.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
