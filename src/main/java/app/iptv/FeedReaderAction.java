package app.iptv;

import android.util.JsonReader;

import util.JsonUtils;

import java.util.ArrayList;

/**
 * Reads the JSON object at the reader's current position. EntryCollector handles each key, so the
 * shared list gets one StreamEntry per key.
 */
public final class FeedReaderAction extends hb.i_2 implements gb.a_2 {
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
        return wa.h_2.a;
    }
}
