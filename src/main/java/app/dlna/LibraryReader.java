package app.dlna;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.util.JsonReader;

/**
 * The per-key reader of a show list answer (ShowListReader): it was to fill the state's groups by
 * key and its items outside any group. The keys of that answer are nowhere in the given code, so
 * they are not known: every value is skipped, the reader stays aligned, and the state stays empty.
 */
public final class LibraryReader extends Lambda implements Function1 {
    public final JsonReader reader;
    public final ShowListState state;

    public LibraryReader(JsonReader reader, ShowListState state) {
        super(1);
        this.reader = reader;
        this.state = state;
    }

    @Override
    public Object invoke(Object key) {
        try {
            this.reader.skipValue();
            return Unit.INSTANCE;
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
