package app.iptv;

import android.util.JsonReader;

import app.content.Channel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads one list entry from the shared reader into the given channel. ReadAndStoreListAction
 * passes it to JsonUtils.readList while reading the array.
 */
public final class ReadItemsAction extends Lambda implements Function0 {
    public final PlaylistLoader this$0;
    public final Channel session;
    public final JsonReader reader;

    public ReadItemsAction(PlaylistLoader playlistLoader, Channel channel, JsonReader jsonReader) {
        super(0);
        this.this$0 = playlistLoader;
        this.session = channel;
        this.reader = jsonReader;
    }

    @Override
    public Object invoke() {
        return PlaylistLoader.parseEntry(this.this$0, this.session, this.reader);
    }
}
