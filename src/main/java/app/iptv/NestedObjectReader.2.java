package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.http.JsonUtils;
import app.strings.StringDecoder;

import java.io.Reader;
import java.util.ArrayList;

/**
 * Appends parsed entries to the caller's list, so entries read before a failure remain there after
 * the exception.
 */
public final class NestedObjectReader extends Lambda implements Function1 {
    public final ArrayList<IptvChannelProvider.StreamEntry> entries;

    public NestedObjectReader(ArrayList<IptvChannelProvider.StreamEntry> list) {
        super(1);
        this.entries = list;
    }

    @Override
    public Object invoke(Object obj) {
        Reader reader = (Reader) obj;
        StringDecoder.decode(-5947154968166168120L);
        JsonUtils jsonUtils = JsonUtils.INSTANCE;
        JsonReader jsonReader = JsonUtils.newReader(reader);
        ArrayList<IptvChannelProvider.StreamEntry> list = this.entries;
        try {
            JsonUtils.parse(jsonReader, new StreamEntryListReader(jsonReader, list));
        } catch (Throwable th) {
            // The reader is closed even when parsing fails, and the failure is rethrown.
            try {
                throw th;
            } finally {
                kotlin.io.CloseableKt.closeFinally(jsonReader, th);
            }
        }
        kotlin.io.CloseableKt.closeFinally(jsonReader, null);
        return Unit.INSTANCE;
    }
}
