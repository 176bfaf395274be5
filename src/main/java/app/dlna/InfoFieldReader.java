package app.dlna;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.util.JsonReader;

/**
 * The per-key reader of a catalog "info" object into VodParser.Metadata. The JSON keys of those
 * fields are nowhere in the given code, so they are not known: every value is skipped, the reader
 * stays aligned, and the metadata stays empty (applyMetadata then falls back as for a missing one).
 */
public final class InfoFieldReader extends Lambda implements Function1 {
    public final VodParser.Metadata metadata;
    public final JsonReader reader;

    public InfoFieldReader(VodParser.Metadata metadata, JsonReader reader) {
        super(1);
        this.metadata = metadata;
        this.reader = reader;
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
