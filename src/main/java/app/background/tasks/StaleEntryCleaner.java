package app.background.tasks;

import java.util.ArrayList;

public final class StaleEntryCleaner extends hb.Lambda implements gb.Function0 {
    public final app.dlna.Source source;

    public StaleEntryCleaner(app.dlna.Source source) {
        super(0);
        this.source = source;
    }

    // drops the stored entries that belong to the source's current version
    @Override
    public Object invoke() {
        ArrayList<app.backup.VersionEntry> entries = new ArrayList<>();
        app.backup.Storage.readDefault(app.backup.Storage.INSTANCE, "vdfd", new app.backup.EntryReader(entries));
        String version = this.source.info.getVersion();
        ArrayList stale = new ArrayList<>();
        for (Object entry : entries) {
            if (n1.Checks.areEqual(((app.backup.VersionEntry) entry).version, version)) {
                stale.add(entry);
            }
        }
        // Nothing is written back when no entry matches.
        if (!stale.isEmpty()) {
            // Every entry equal to a matched one is removed from the list.
            entries.removeAll(xa.CollectionUtils.toSet(stale));
            TaskScheduler.INSTANCE.submit(10, new app.backup.EntryWriter(entries));
        }
        return wa.Unit.INSTANCE;
    }
}
