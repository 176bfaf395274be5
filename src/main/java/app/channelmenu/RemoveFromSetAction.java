/*
 * Lambda that removes one VOD item's key from the media library's favorite keys. It changes
 * nothing unless the key is present; otherwise it swaps in a new set and schedules a
 * CacheFlushAction with that set.
 */
package app.channelmenu;

import app.background.tasks.CacheFlushAction;
import app.background.tasks.MediaLibrary;
import app.background.tasks.TaskScheduler;
import app.dlna.VodItem;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoveFromSetAction extends Lambda<Unit> implements Function0<Unit> {
    public final VodItem channel;

    public RemoveFromSetAction(VodItem vodItem) {
        super(0);
        this.channel = vodItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        MediaLibrary taskInstance = TaskScheduler.mediaLibrary;
        VodItem item = this.channel;
        // Checking membership first means an absent key builds no copy and schedules no flush.
        if (taskInstance.favoriteKeys.contains(item.key)) {
            Set<String> keys = taskInstance.favoriteKeys;
            String id = item.key;
            // Copy the set without the first entry equal to the item's id.
            boolean removed = false;
            // A LinkedHashSet keeps the original order: {a, b, c} with key b becomes {a, c}, with
            // the capacity sized from the old count.
            LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>(kotlin.collections.MapsKt.mapCapacity(keys.size()));
            Iterator<String> it = keys.iterator();
            while (it.hasNext()) {
                String next = it.next();
                if (!removed && Intrinsics.areEqual(next, id)) {
                    removed = true;
                } else {
                    linkedHashSet.add(next);
                }
            }
            // The field is replaced with a new set instead of changed in place, so anyone holding
            // the old set still sees the key.
            taskInstance.favoriteKeys = linkedHashSet;
            TaskScheduler.INSTANCE.schedule(10, new CacheFlushAction(linkedHashSet));
        }
        return Unit.INSTANCE;
    }
}
