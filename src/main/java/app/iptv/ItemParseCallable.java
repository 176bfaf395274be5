package app.iptv;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;
import app.content.Channel;

/**
 * Zero-argument reader for one element. With no channel it returns null without calling readItem.
 */
public final class ItemParseCallable extends Lambda implements Function0 {
    public final Channel item;
    public final PlaylistLoader parser;
    public final JsonReader reader;

    public ItemParseCallable(Channel channel, PlaylistLoader playlistLoader, JsonReader jsonReader) {
        super(0);
        this.item = channel;
        this.parser = playlistLoader;
        this.reader = jsonReader;
    }

    @Override
    public Object invoke() {
        Channel channel = this.item;
        return channel == null ? null : PlaylistLoader.parseEntry(this.parser, channel, this.reader);
    }
}
