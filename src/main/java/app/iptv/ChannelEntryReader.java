/*
 * Builds one Channel per call from the current JSON object. A fresh BooleanRef is passed with the
 * channel to ChannelFieldReader, which may set it while reading fields. Afterwards the channel is
 * kept unless that flag is true and the AppSettings DEVICE_FLAG setting is also on.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;


import java.util.ArrayList;
import java.util.HashMap;

/** Reads one channel object and appends it unless it is flagged while the setting is on. */
public final class ChannelEntryReader extends Lambda implements Function0 {
    public final JsonReader reader;
    public final ArrayList<app.content.Channel> channels;
    public final app.iptv.PlaylistProvider context;
    public final HashMap<String, app.content.Category> groups;

    public ChannelEntryReader(JsonReader jsonReader, ArrayList<app.content.Channel> arrayList, app.iptv.PlaylistProvider chunk, HashMap<String, app.content.Category> hashMap) {
        super(0);
        this.reader = jsonReader;
        this.channels = arrayList;
        this.context = chunk;
        this.groups = hashMap;
    }

    @Override
    public Object invoke() {
        app.content.Channel channel = new app.content.Channel();
        // The holder is created per channel, so a flag set by one object never carries into the
        // next.
        kotlin.jvm.internal.Ref.BooleanRef booleanHolder = new kotlin.jvm.internal.Ref.BooleanRef();
        app.http.JsonUtils.INSTANCE.readObject(this.reader, new ChannelFieldReader(this.reader, booleanHolder, this.context, channel, this.groups));
        if (!booleanHolder.element || !app.settings.AppSettings.getFlag(app.settings.AppSettings.DEVICE_FLAG, false, 1, null)) {
            // pinnedIndex is the 1-based position among kept channels. With 4 already in the list
            // the new one gets 5, and dropped objects use up no number.
            channel.pinnedIndex = this.channels.size() + 1;
            this.channels.add(channel);
        }
        return Unit.INSTANCE;
    }

}
