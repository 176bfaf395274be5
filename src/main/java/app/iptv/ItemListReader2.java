package app.iptv;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;
import app.content.Channel;
import app.http.JsonUtils;
import java.util.List;
import java.util.Map;
import app.strings.StringDecoder;

/**
 * Per-key callback that reads the array stored under a channel name and passes the parsed entries
 * to the listener.
 */
public final class ItemListReader2 extends Lambda implements Function1 {
    public final Map<String, Channel> items;
    public final JsonReader reader;
    public final PlaylistLoader collector;

    public ItemListReader2(Map<String, Channel> map, JsonReader jsonReader, PlaylistLoader playlistLoader) {
        super(1);
        this.items = map;
        this.reader = jsonReader;
        this.collector = playlistLoader;
    }

    @Override
    public Object invoke(Object o) {
        String name = (String) o;
        StringDecoder.decode(-5947159074154903096L);
        Channel channel = this.items.get(name);
        // readEach runs even when no channel matches the name. The nulls that ItemParseCallable
        // returns are then dropped.
        List listOfNotNull = CollectionsKt.listOfNotNull(JsonUtils.readList(this.reader, new ItemParseCallable(channel, this.collector, this.reader)));
        // The listener hears only about known channels that have at least one entry.
        if (channel != null && !listOfNotNull.isEmpty()) {
            this.collector.listener.onSourceLoaded(channel, listOfNotNull);
        }
        return Unit.INSTANCE;
    }
}
