package player2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

/**
 * Runs once the archive prompt is accepted. It stores the entry and callback until invoked.
 */
public final class ActionRunnable extends Lambda implements Function0 {
    public final ArchiveCache.ArchiveEntry entry;
    public final Function0<Unit> callback;

    @Override
    public Object invoke() {
        // The setting is written before the entry is expired, so it is already off when the
        // callback runs.
        AppSettings.Values.set(AppSettings.archiveConfirm, Boolean.FALSE);
        ArchiveCache.expireEntry(ArchiveCache.instance, this.entry, this.callback);
        return Unit.INSTANCE;
    }

    public ActionRunnable(ArchiveCache.ArchiveEntry entry, Function0<Unit> callback) {
        super(0);
        this.entry = entry;
        this.callback = callback;
    }
}
