/*
 * Reads one element of a category array. A fresh CategoryEntry is appended to the shared groups
 * list first, then filled field by field by SeriesFieldHandler, which also receives the name and
 * url. Because the entry is added before reading, a failure partway through leaves a partly filled
 * entry in the list.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.http.JsonUtils;

import java.util.ArrayList;

public final class GroupReaderTask extends Lambda<Unit> implements Function0<Unit> {
    public final ArrayList<IptvChannelProvider.CategoryEntry> groups;
    public final String name;

    public final JsonReader reader;
    public final String url;

    public GroupReaderTask(JsonReader jsonReader, ArrayList<IptvChannelProvider.CategoryEntry> arrayList, String str, String str2) {
        super(0);
        this.reader = jsonReader;
        this.groups = arrayList;
        this.name = str;
        this.url = str2;
    }

    @Override
    public Unit invoke() {
        IptvChannelProvider.CategoryEntry categoryEntry = new IptvChannelProvider.CategoryEntry();
        this.groups.add(categoryEntry);
        JsonUtils.readObject(this.reader, new SeriesFieldHandler(categoryEntry, this.reader, this.name, this.url));
        return Unit.INSTANCE;
    }
}
