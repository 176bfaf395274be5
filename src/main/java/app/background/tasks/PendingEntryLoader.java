package app.background.tasks;

import app.epg3.Epg;
import app.store.EpgSection;
import app.store.ExportKey;
import app.store.SettingsSnapshot;

/**
 * SyncScheduler's start task: reads the reminders saved under ExportKey.URGENT (switch to the
 * channel) and ExportKey.NORMAL (notify only) back into its entries.
 */
public final class PendingEntryLoader implements Runnable {
    public final SyncScheduler scheduler;

    public PendingEntryLoader(SyncScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        load(ExportKey.URGENT, true);
        load(ExportKey.NORMAL, false);
    }

    private void load(ExportKey key, boolean urgent) {
        SettingsSnapshot snapshot = key.load();
        if (snapshot == null || !(snapshot.section instanceof EpgSection)) {
            return;
        }
        for (Epg epg : ((EpgSection) snapshot.section).epgs) {
            SyncScheduler.PendingEntry entry = new SyncScheduler.PendingEntry(epg, urgent);
            scheduler.entries.put(entry.key(), entry);
        }
    }
}
