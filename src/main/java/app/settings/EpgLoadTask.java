/*
 * Opens a status dialog titled "EPG" on the activity, fed by a new EpgChunkProvider. Its counter
 * starts at zero, so the first poll returns the whole history gathered so far. Any exception goes
 * to the scheduler's error reporter.
 */
package app.settings;

import kotlin.jvm.internal.Ref.IntRef;
import android.app.Activity;

import app.epg2.LoadContext;
import app.http.RequestScheduler;
import app.ui2.StatusDialogController;


import java.lang.ref.WeakReference;

public final class EpgLoadTask implements Runnable {
    public final Activity activity;
    public final LoadContext source;

    @Override
    public final void run() {
        try {
            IntRef counter = new IntRef();
            new StatusDialogController("EPG", null, new EpgChunkProvider(source, counter), 2).init(this.activity);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }

    public EpgLoadTask(WeakReference weakReference, WeakReference weakReference4, WeakReference weakReference5, Activity activity, LoadContext loadContext) {
        this.activity = activity;
        this.source = loadContext;
    }
}
