package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.strings.StringDecoder;
import app.http.JsonUtils;

import java.util.ArrayList;

/**
 * Callback for each key of an object. Every key adds a StreamEntry, including keys whose value is
 * skipped, so $entries can hold entries left with default fields.
 */
public final class EntryCollector extends Lambda implements Function1 {
    public final JsonReader $reader;
    public final String $name;
    public final ArrayList<IptvChannelProvider.StreamEntry> $entries;

    public EntryCollector(JsonReader reader, String name, ArrayList<IptvChannelProvider.StreamEntry> entries) {
        super(1);
        $reader = reader;
        $name = name;
        $entries = entries;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            String key = (String) p1;
            StringDecoder.decode(-5947154830727214648L);
            IptvChannelProvider.StreamEntry track = new IptvChannelProvider.StreamEntry();
            // The entry is added before its fields are read, so it remains in the list even if
            // reading fails partway.
            $entries.add(track);
            // Only this key is read as track fields. Any other key has its value skipped to keep
            // the reader aligned.
            if (Intrinsics.areEqual(key, StringDecoder.decode(-5947154852202051128L))) {
                JsonUtils.readObject($reader, new TrackFieldReader(track, $reader, $name, key));
            } else {
                $reader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from JsonReader without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
