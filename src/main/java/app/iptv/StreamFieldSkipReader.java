/*
 * Consumes one key of a stream JSON object per call and discards its value. The listed stream keys
 * and any other key are skipped alike, so nothing is stored and the reader simply moves to the
 * next key.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;


public final class StreamFieldSkipReader extends Lambda implements Function1 {
    /**
     * Reader shared with the caller; each call advances it by exactly one value.
     */
    public final JsonReader jsonReader;

    @Override
    public Object invoke(Object p1) {
        try {
            String s = (String) p1;
            // The named cases behave exactly like default.
            switch(s) {
                case "custom_sid":
                case "added":
                case "stream_id":
                case "category_id":
                case "name":
                case "direct_source":
                case "container_extension": {
                    this.jsonReader.skipValue();
                    break;
                }
                default: {
                    this.jsonReader.skipValue();
                }
            }
            return Unit.INSTANCE;
        }
        catch(Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public StreamFieldSkipReader(JsonReader reader, String field) {
        super(1);
        this.jsonReader = reader;
    }

    // Rethrows checked reader exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
