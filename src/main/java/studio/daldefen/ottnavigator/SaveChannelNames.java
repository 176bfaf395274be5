/*
 * Loads the stored studio slot map and copies it. It then replaces the entry for categoryId with
 * the joined channel numbers of the activity's channel views and saves a new snapshot holding the
 * whole map. Other slots are carried over unchanged.
 */
package studio.daldefen.ottnavigator;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.content.Channel;
import app.store.ExportKey;
import app.store.SettingsSnapshot;
import app.strings.StringDecoder;
import app.studio.ChannelView;



/**
 * Saves the channel numbers of the open tiles into one studio slot, keyed by the slot number as a
 * string.
 */
public final class SaveChannelNames extends Lambda implements Function0 {
    public final StudioActivity activity;
    public final int categoryId;

    public SaveChannelNames(int i, StudioActivity studioActivity) {
        super(0);
        this.categoryId = i;
        this.activity = studioActivity;
    }

    @Override
    public Object invoke() {
        SettingsSnapshot snapshot = ExportKey.STUDIO_SLOTS.load();
        Map map = snapshot == null ? null : snapshot.values;
        if (map == null) {
            // A missing snapshot or a null map starts from empty, so the first save creates a map
            // with a single entry.
            map = MapsKt.emptyMap();
        }
        // The copy lets put work even when the source is Kotlin's read-only empty map.
        HashMap hashMap = new HashMap(map);
        String valueOf = String.valueOf(this.categoryId);
        ArrayList arrayList = new ArrayList();
        for (ChannelView channelView : (Iterable<ChannelView>) this.activity.channelViews) {
            Channel channel = channelView.getChannel();
            String str = channel == null ? null : channel.number;
            // Views without a channel, and channels without a number, are skipped, so a row with
            // no numbers stores an empty string.
            if (str != null) {
                arrayList.add(str);
            }
        }
        // A limit of -1 means no truncation, so the "..." marker is never appended.
        hashMap.put(valueOf, CollectionsKt.joinToString(arrayList, StringDecoder.decode(-5947007152571708984L), "", "", -1, "...", null));
        ExportKey.STUDIO_SLOTS.save(new SettingsSnapshot(0, null, hashMap, null, 11));
        return Unit.INSTANCE;
    }
}
