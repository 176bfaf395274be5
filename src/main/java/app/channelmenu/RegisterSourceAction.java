/*
 * Adds the held item's key to the media library's favorite keys and schedules a ShowUpdateAction
 * with the new set. A key that is already present leaves everything untouched.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.LinkedHashSet;
import java.util.Set;

import app.background.tasks.MediaLibrary;
import app.background.tasks.ShowUpdateAction;
import app.background.tasks.TaskScheduler;
import app.dlna.VodItem;

public final class RegisterSourceAction extends Lambda implements Function0 {
    public final VodItem source;

    @Override
    public Object invoke() {
        TaskScheduler scheduler = TaskScheduler.INSTANCE;
        MediaLibrary library = TaskScheduler.mediaLibrary;

        VodItem item = source;
        if (!library.favoriteKeys.contains(item.key)) {
            Set<String> keys = library.favoriteKeys;
            String key = item.key;
            // The set is replaced rather than changed in place: a new LinkedHashSet sized for one
            // more entry keeps the old order and puts the key last, so {a, b} plus c gives {a, b,
            // c}.
            LinkedHashSet<String> set = new LinkedHashSet<>(kotlin.collections.MapsKt.mapCapacity(keys.size() + 1));
            set.addAll(keys);
            set.add(key);
            library.favoriteKeys = set;
            ShowUpdateAction updateAction = new ShowUpdateAction(set);
            scheduler.schedule(10, updateAction);
        }
        return Unit.INSTANCE;
    }

    public RegisterSourceAction(VodItem source) {
        super(0);
        this.source = source;
    }
}
