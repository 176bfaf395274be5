/*
 * Loads the stored menu entries and removes those whose description equals the source's
 * info.posterUrl. If any were removed, it schedules ItemsReportAction with the remaining list
 * through TaskScheduler.
 */
package app.background.tasks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;

public final class StaleEntryCleaner extends Lambda implements Function0 {
    public final app.dlna.VodItem source;

    public StaleEntryCleaner(app.dlna.VodItem source) {
        super(0);
        this.source = source;
    }

    // drops the stored entries that belong to the source's current version
    @Override
    public Object invoke() {
        ArrayList<app.backup.MenuEntry> entries = new ArrayList<>();
        // If the list is still empty after loadGzip, nothing matches and no action is scheduled.
        app.backup.BackupStorage.loadGzip(app.backup.BackupStorage.instance, "vdfd", new app.backup.EntryListReader(entries));
        String version = this.source.info.posterUrl;
        ArrayList stale = new ArrayList<>();
        for (Object entry : entries) {
            if (Intrinsics.areEqual(((app.backup.MenuEntry) entry).description, version)) {
                stale.add(entry);
            }
        }
        if (!stale.isEmpty()) {
            // removeAll uses a set of the matches, so every equal entry is removed, including
            // duplicates.
            entries.removeAll(CollectionsKt.toSet(stale));
            TaskScheduler.INSTANCE.schedule(10, new app.backup.ItemsReportAction(entries));
        }
        return Unit.INSTANCE;
    }
}
