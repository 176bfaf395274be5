/*
 * Acts as the per-field callback for one category object. Given a field name, it consumes that
 * field's value from the shared JsonReader, storing category_name and category_id as strings on
 * the Category it was built with and skipping every other value. Because each branch reads or
 * skips exactly one value, the caller can go straight on to the next name.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;


import java.io.IOException;

/** Reads one portal category object into its mutable model. */
public final class CategoryFieldReader extends Lambda implements Function1 {
    public final JsonReader reader;
    public final app.iptv.VodApiClient.Category category;
    public CategoryFieldReader(VodApiClient.Category category, JsonReader reader, String str) {
        super(1);
        this.category = category;
        this.reader = reader;
    }
    @Override
    public Object invoke(Object obj) {
        try {
            String name = (String) obj;
            // Switching on hashCode first and then confirming with equals keeps matching exact. A
            // different name that shares a hash falls into the same case but is skipped rather
            // than stored.
            switch (name.hashCode()) {
                case 338683180:
                    if (name.equals("category_name")) {
                        // nextString also accepts a JSON number and returns its text, so an id
                        // sent as 5 is stored as "5".
                        this.category.name = this.reader.nextString();
                        break;
                    }
                    this.reader.skipValue();
                    break;
                case 1537780732:
                    if (name.equals("category_id")) {
                        this.category.id = this.reader.nextString();
                        break;
                    }
                    this.reader.skipValue();
                    break;
                case 2070327504:
                    if (name.equals("parent_id")) {
                        this.reader.skipValue();
                        break;
                    }
                    this.reader.skipValue();
                    break;
                default:
                    this.reader.skipValue();
                    break;
            }
            return Unit.INSTANCE;
        } catch (IOException e) {
            // The IOException from nextString or skipValue reaches the caller unwrapped, because
            // invoke cannot declare checked exceptions.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the reader's checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
