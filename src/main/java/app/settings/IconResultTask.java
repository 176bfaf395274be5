/*
 * Runs on the main thread with the folders found by the directory scan and lets the user pick one.
 * It returns early if the activity reference is set but the activity is gone or finishing. With no
 * folders it shows a nothing-found message. Otherwise it builds a BottomSheet with one item per
 * folder and presents it over the host activity. Each item is labelled with the folder name and
 * uses the full path as its value. Any exception is reported rather than propagated.
 */
package app.settings;

import android.app.Activity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import app.actions.ChannelManager;
import app.http.RequestScheduler;
import app.player3.OttApplication;
import app.ui2.BottomSheet;
import wl.beast.reloaded.R;

public final class IconResultTask implements Runnable {
    public final WeakReference activityRef;
    public final List files;
    public final ProviderContext host;

    /**
     * The first two reference parameters are ignored; only activityRef is stored.
     */
    public IconResultTask(WeakReference weakReference, WeakReference weakReference2, WeakReference activityRef, List files, ProviderContext host) {
        this.activityRef = activityRef;
        this.files = files;
        this.host = host;
    }

    public final void run() {
        try {
            WeakReference weakReference = this.activityRef;
            // A null reference means no activity was captured, so the liveness check is skipped.
            if (weakReference != null) {
                Activity activity = (Activity) weakReference.get();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
            }
            if (this.files.isEmpty()) {
                ChannelManager.instance.showMessage(this.host.activity, OttApplication.getInstance().getString(R.string.error_search_nothing_found), null);
                return;
            }
            BottomSheet browser = new BottomSheet(OttApplication.getInstance().getString(R.string.cfg_ch_icons_dir), new ReloadCallback(this.host), false, 4);
            for (File path : (List<File>) this.files) {
                String label = path.getName();
                String value = path.getPath();
                // Each item gets its own FileCleanupAction bound to that folder.
                FileCleanupAction merger = new FileCleanupAction(path);
                BottomSheet.addItem(browser, label, 0, value, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, merger, 262138);
            }
            browser.present(this.host.activity);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
