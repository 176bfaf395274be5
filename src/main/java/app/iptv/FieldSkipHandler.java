/*
 * Handles one key of a JSON object being read through JsonUtils.readObject. For two key names it
 * reads the nested object value with a FieldValueReader bound to the same reader, holder and key,
 * and for every other key it skips the value. The reader and holder are shared with the caller, so
 * whatever FieldValueReader stores in the holder is visible once reading ends.
 */
package app.iptv;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.http.JsonUtils;
import app.strings.StringDecoder;

public final class FieldSkipHandler extends Lambda implements Function1 {
    public final JsonReader jsonReader;
    public final ObjectRef<String> target;

    @Override
    public Object invoke(Object p1) {
        try {
            String s = (String) p1;
            StringDecoder.decode(-5947153645316240952L);
            // Each branch consumes exactly one value, either by skipping it or by reading the
            // nested object, so the reader is left at the next key.
            switch(s.hashCode()) {
                case 112784: {
                    if(!s.equals(StringDecoder.decode(-5947153666791077432L))) {
                        this.jsonReader.skipValue();
                        return Unit.INSTANCE;
                    }
                    break;
                }
                case 3322092: {
                    if(!s.equals(StringDecoder.decode(-5947153718330684984L))) {
                        this.jsonReader.skipValue();
                        return Unit.INSTANCE;
                    }
                    break;
                }
                // Both outcomes of this case skip the value, so this key is never read.
                case 1984987798: {
                    if(s.equals(StringDecoder.decode(-5947153683970946616L))) {
                        this.jsonReader.skipValue();
                        return Unit.INSTANCE;
                    }
                    this.jsonReader.skipValue();
                    return Unit.INSTANCE;
                }
                default: {
                    this.jsonReader.skipValue();
                    return Unit.INSTANCE;
                }
            }
            // Reached only from the break in the first two cases.
            JsonUtils.readObject(this.jsonReader, new FieldValueReader(target, this
                    .jsonReader, s));
            return Unit.INSTANCE;
        }
        catch(Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public FieldSkipHandler(JsonReader reader, ObjectRef<String> holder) {
        super(1);
        this.jsonReader = reader;
        this.target = holder;
    }

    // Rethrows checked reader exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
