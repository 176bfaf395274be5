package app.sync2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.util.JsonReader;
import android.util.JsonToken;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.content.Channel;
import app.epg3.Epg;

/**
 * Reads the fields of one channel's guide response (FeedSyncer.syncItem): an array of entry
 * objects is read as maps of texts and parsed into the channel's programmes; any other value is
 * skipped.
 */
public final class ChannelReaderCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final JsonReader reader;
    public final Channel channel;
    public final ArrayList<Epg> epgs;

    public ChannelReaderCallback(JsonReader reader, Channel channel, ArrayList<Epg> epgs) {
        super(1);
        this.reader = reader;
        this.channel = channel;
        this.epgs = epgs;
    }

    @Override
    public Unit invoke(String name) {
        try {
            if (reader.peek() != JsonToken.BEGIN_ARRAY) {
                reader.skipValue();
                return Unit.INSTANCE;
            }
            List<Map<String, String>> entries = new ArrayList<>();
            reader.beginArray();
            while (reader.hasNext()) {
                if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                    reader.skipValue();
                    continue;
                }
                Map<String, String> entry = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    String key = reader.nextName();
                    JsonToken token = reader.peek();
                    if (token == JsonToken.STRING || token == JsonToken.NUMBER) {
                        entry.put(key, reader.nextString());
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
                entries.add(entry);
            }
            reader.endArray();
            FeedSyncer.parseEntries(null, entries, channel, epgs);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
