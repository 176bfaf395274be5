/*
 * Binds a JSON key to a writer that puts the integer extra under that key into the output, and a
 * reader that places the next JSON integer into a HashMap under the same key.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;
import android.util.JsonWriter;
import java.util.HashMap;
import java.util.Map;

public final class IntMapField extends JsonProperty {
    public IntMapField(String str) {
        super(str, new IntMapWriter(str), new IntMapReader(str));
    }

    public static final class IntMapReader extends Lambda implements Function2 {
        public final String key;

        public IntMapReader(String key) {
            super(2);
            this.key = key;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            try {
                Map map = (HashMap) obj;
                JsonReader reader = (JsonReader) obj2;
                // JsonReader.nextInt fails when the next token is not an integer, and sneakyThrow
                // rethrows that error.
                map.put(key, reader.nextInt());
                return Unit.INSTANCE;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows checked I/O exceptions without declaring them.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class IntMapWriter extends Lambda implements Function2 {

        public final String key;

        public IntMapWriter(String key) {
            super(2);
            this.key = key;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            try {
                ChannelMeta channelMeta = (ChannelMeta) obj;
                JsonWriter jsonWriter = (JsonWriter) obj2;
                Object value = channelMeta.extras.get(key);
                // A missing extra writes nothing, not even the name, so a written property always
                // has a value. A value that is present must be an Integer for the cast to succeed.
                if (value != null) {
                    jsonWriter.name(key).value((Integer) value);
                }
                return Unit.INSTANCE;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows checked I/O exceptions without declaring them.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }
}
