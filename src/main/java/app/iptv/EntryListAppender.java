/*
 * Reads one track object per call. A new ChannelInfo is appended to the shared list first and is
 * then filled by EntryFieldReader from the same reader.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;


import java.util.ArrayList;

/** Creates one IptvChannelProvider.ChannelInfo, adds it to the list and fills it from the reader. */
public final class EntryListAppender extends Lambda implements Function0 {
    public final JsonReader reader;
    public final ArrayList<IptvChannelProvider.ChannelInfo> entries;
    public final String source;
    public EntryListAppender(JsonReader jsonReader, ArrayList<IptvChannelProvider.ChannelInfo> arrayList, String str) {
        super(0);
        this.reader = jsonReader;
        this.entries = arrayList;
        this.source = str;
    }
    @Override
    public Object invoke() {
        IptvChannelProvider.ChannelInfo trackItem = new IptvChannelProvider.ChannelInfo();
        // Adding before reading keeps list order equal to the order of objects in the array. If
        // readObject throws partway, the list already holds the partly filled entry.
        this.entries.add(trackItem);
        app.http.JsonUtils.INSTANCE.readObject(this.reader, new EntryFieldReader(trackItem, this.reader, this.source));
        return Unit.INSTANCE;
    }
}
