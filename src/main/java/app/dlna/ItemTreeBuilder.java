package app.dlna;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.util.JsonReader;

/**
 * The element reader of a library answer (LibraryJsonParser): it was to turn each array element
 * into items of the library (its movie and series folders, lists and folders by key). How an
 * element is read and where its items go is nowhere in the given code (ItemFieldReader and
 * VodLibrary.fillItem may be its parts, but the order and placement are not known), so each
 * element is skipped, the reader stays aligned, and the library stays empty.
 */
public final class ItemTreeBuilder extends Lambda implements Function0 {
    public final JsonReader reader;
    public final VodLibrary library;

    public ItemTreeBuilder(JsonReader reader, VodLibrary library) {
        super(0);
        this.reader = reader;
        this.library = library;
    }

    @Override
    public Object invoke() {
        try {
            this.reader.skipValue();
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions of the JSON reader without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
