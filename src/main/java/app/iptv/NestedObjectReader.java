package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.settings.SettingsUtils;
import app.strings.StringDecoder;

import java.io.IOException;
import java.util.ArrayList;

/** Reads one nested object, reading the matching field as an array of stream entries. */
public final class NestedObjectReader extends Lambda implements Function1 {
    public final JsonReader reader;
    public final ArrayList<app.iptv.TrackModel.StreamEntry> items;
    public NestedObjectReader(JsonReader jsonReader, ArrayList<app.iptv.TrackModel.StreamEntry> arrayList) {
        super(1);
        this.reader = jsonReader;
        this.items = arrayList;
    }
    @Override
    public Object invoke(Object name) {
        try {
            // A matching name has its value read as an array. Each element goes to
            // FeedReaderAction with the shared items list.
            if (SettingsUtils.matchesTimestamp(-5947154873676887608L, -5947154895151724088L, (String) name)) {
                app.http.JsonUtils.INSTANCE.readArray(this.reader, new FeedReaderAction(this.reader, (String) name, this.items));
            } else if (Intrinsics.areEqual((String) name, StringDecoder.decode(-5947154933806429752L))) {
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
