/*
 * Polled supplier for a status dialog. Each call returns the history entries added since the
 * previous call, or null when there are none. counter belongs to the caller and holds how many
 * entries were already returned.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;
import app.epg2.LoadContext;


import java.util.ArrayList;
import java.util.List;

public final class EpgChunkProvider extends Lambda implements Function0 {
    public final LoadContext channel;
    public final IntRef counter;

    @Override
    public Object invoke() {
        List list;
        List arrayList = new ArrayList(channel.history);
        // Only the entries added since the previous call are returned
        int size = arrayList.size() - counter.element;
        if (size < 1) {
            list = null;
        } else {
            counter.element = arrayList.size();
            list = CollectionsKt.takeLast(arrayList, size);
        }
        return list;
    }

    public EpgChunkProvider(LoadContext loadContext, IntRef counter) {
        super(0);
        this.channel = loadContext;
        this.counter = counter;
    }
}
