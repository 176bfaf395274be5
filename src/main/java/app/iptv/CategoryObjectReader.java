/*
 * Produces one Category per call. It opens the current JSON object, hands each field to a
 * CategoryFieldReader bound to the same reader and the new Category, then closes the object and
 * returns the Category. endObject only succeeds because the field reader consumes every value,
 * leaving the reader at the closing brace.
 */
package app.iptv;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;


import java.io.IOException;

// Category object decoder.
/** Reads one portal category object into app.iptv.VodApiClient.Category. */
public final class CategoryObjectReader extends Lambda implements Function0 {
    public final JsonReader reader;
    public final String source;
    public CategoryObjectReader(JsonReader jsonReader, String str) {
        super(0);
        this.reader = jsonReader;
        this.source = str;
    }
    @Override
    public Object invoke() {
        try {
            this.reader.beginObject();
            VodApiClient.Category category = new VodApiClient.Category();
            app.http.JsonUtils.INSTANCE.readObject(this.reader, new CategoryFieldReader(category, this.reader, this.source));
            this.reader.endObject();
            return category;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the reader's checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
