package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.http.JsonUtils;
import app.settings.SettingsUtils;
import app.strings.StringDecoder;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;

/**
 * Two readers of stream entries under one name; the constructor sets which one. As the stream
 * callback (one argument) it parses the whole document and appends the entries to the caller's
 * list, so entries read before a failure remain there after the exception. As the field reader
 * (reader and list) it reads one nested object, reading the matching field as an array of stream
 * entries.
 */
public final class NestedObjectReader extends Lambda implements Function1 {
    /** 1: stream callback, 2: field reader. */
    public final int kind;
    public final JsonReader reader;
    public final ArrayList<IptvChannelProvider.StreamEntry> items;

    public NestedObjectReader(ArrayList<IptvChannelProvider.StreamEntry> list) {
        super(1);
        this.kind = 1;
        this.reader = null;
        this.items = list;
    }

    public NestedObjectReader(JsonReader jsonReader, ArrayList<IptvChannelProvider.StreamEntry> arrayList) {
        super(1);
        this.kind = 2;
        this.reader = jsonReader;
        this.items = arrayList;
    }

    @Override
    public Object invoke(Object obj) {
        return kind == 1 ? readStream((Reader) obj) : readField((String) obj);
    }

    private Object readStream(Reader reader) {
        StringDecoder.decode(-5947154968166168120L);
        JsonReader jsonReader = JsonUtils.newReader(reader);
        ArrayList<IptvChannelProvider.StreamEntry> list = this.items;
        try {
            JsonUtils.readObject(jsonReader, new NestedObjectReader(jsonReader, list));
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

    private Object readField(String name) {
        try {
            // A matching name has its value read as an array. Each element goes to
            // FeedReaderAction with the shared items list.
            if (SettingsUtils.matchesTimestamp(-5947154873676887608L, -5947154895151724088L, name)) {
                app.http.JsonUtils.INSTANCE.readList(this.reader, new FeedReaderAction(this.reader, name, this.items));
            } else if (Intrinsics.areEqual(name, StringDecoder.decode(-5947154933806429752L))) {
                // This name is recognised, but it is skipped the same as any other.
                this.reader.skipValue();
            } else {
                this.reader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (IOException e) {
            // Read failures leave unchecked, so the enclosing object loop stops on them.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the reader's checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
