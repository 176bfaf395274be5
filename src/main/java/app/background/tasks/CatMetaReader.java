/*
 * Fills one CatMeta from a JSON object, one property at a time: the caller reads each property
 * name and passes it to invoke, which reads the matching value from the shared reader into the
 * field of that name. Both objects are held for the whole walk, so calls must follow the reader's
 * order of name then value.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;
import app.http.JsonUtils;

public final class CatMetaReader extends Lambda implements Function1 {
    public final CatMeta meta;
    public final JsonReader reader;

    @Override // Function1
    public Object invoke(Object obj) {
        try {
            String str = (String) obj;
            // Unknown names fall to skipValue, which consumes the whole value so the reader stays
            // on the next name; without it the next call would read a value as a name.
            switch (str) {
                case "id":
                    this.meta.id = this.reader.nextString();
                    break;
                case "cnt":
                    // nextInt fails on a non-numeric value, and that error leaves invoke unwrapped
                    // through sneakyThrow.
                    this.meta.cnt = Integer.valueOf(this.reader.nextInt());
                    break;
                case "sort":
                    this.meta.sort = Integer.valueOf(this.reader.nextInt());
                    break;
                case "type":
                    this.meta.type = this.reader.nextString();
                    break;
                case "folder":
                    this.meta.folder = this.reader.nextString();
                    break;
                case "hide": {
                    CatMeta catMeta = this.meta;
                    catMeta.hide = JsonUtils.readBoolean(this.reader);
                    break;
                }
                case "order":
                    this.meta.order = Integer.valueOf(this.reader.nextInt());
                    break;
                default:
                    this.reader.skipValue();
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public CatMetaReader(CatMeta catMeta, JsonReader jsonReader) {
        super(1);
        this.meta = catMeta;
        this.reader = jsonReader;
    }

    // rethrows checked exceptions of the reader without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
