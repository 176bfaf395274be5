package app.dlna;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.util.JsonReader;

/**
 * The per-key reader of one catalog entry into VodParser.Item (ShowEntryReader). The entry's JSON
 * keys are nowhere in the given code (its seasons are read by SeasonReader2, its info by
 * VodParser.parseMetadata, but under keys not known), so every value is skipped and the item
 * stays empty: ShowEntryReader then adds nothing for it.
 */
public final class ItemFieldReader2 extends Lambda implements Function1 {
    public final VodParser.Item item;
    public final JsonReader reader;
    public final VodParser parser;

    public ItemFieldReader2(VodParser.Item item, JsonReader reader, VodParser parser) {
        super(1);
        this.item = item;
        this.reader = reader;
        this.parser = parser;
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
