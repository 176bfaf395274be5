package player2;

import app.settings.AppSettings;

/**
 * Runs once the archive prompt is accepted. It stores the entry and callback until invoked.
 */
public final class ActionRunnable extends hb.i_2 implements gb.a_2 {
    public final ArchiveCache.ArchiveEntry entry;
    public final gb.a_2<wa.h_2> callback;

    @Override
    public Object invoke() {
        // The setting is written before the open call, so it is already off when the archive
        // opens.
        AppSettings.Values.set(AppSettings.archiveConfirm, Boolean.FALSE);
        ArchiveCache.open(ArchiveCache.INSTANCE, this.entry, this.callback);
        return wa.h_2.a;
    }

    public ActionRunnable(ArchiveCache.ArchiveEntry entry, gb.a_2<wa.h_2> callback) {
        super(0);
        this.entry = entry;
        this.callback = callback;
    }
}
