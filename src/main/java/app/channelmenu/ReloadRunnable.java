/*
 * Runnable that sends the panel's host VodFragment back to the media library root with
 * navigateToDirDefault, reporting any exception through RequestScheduler. SettingsPanel's reload
 * row posts it after starting the full library load.
 */
package app.channelmenu;

import java.lang.ref.WeakReference;

import app.background.tasks.TaskScheduler;
import app.http.RequestScheduler;

public final class ReloadRunnable implements Runnable {
    public final SettingsPanel menu;

    public ReloadRunnable(WeakReference rctx, WeakReference rdlg, WeakReference rsel, SettingsPanel menu) {
        this.menu = menu;
    }

    @Override
    public final void run() {
        try {
            VodFragment vodFragment = this.menu.host;
            VodFragment.navigateToDirDefault(vodFragment, TaskScheduler.mediaLibrary.root, null, false, 6);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
