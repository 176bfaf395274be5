package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.http.JsonUtils;

import java.util.ArrayList;

/**
 * Reads the JSON object at the reader's current position. EntryCollector handles each key, so the
 * shared list gets one StreamEntry per key.
 */
public final class FeedReaderAction extends Lambda implements Function0 {
    public final JsonReader $reader;
    public final String $name;
    public final ArrayList<IptvChannelProvider.StreamEntry> $entries;

    public FeedReaderAction(JsonReader reader, String name, ArrayList<IptvChannelProvider.StreamEntry> entries) {
        super(0);
        $reader = reader;
        $name = name;
        $entries = entries;
    }

    @Override
    public final Object invoke() {
        JsonUtils.readObject($reader, new EntryCollector($reader, $name, $entries));
        return Unit.INSTANCE;
    }
}
