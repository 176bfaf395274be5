/*
 * Runnable that acts on the Activity given at construction. If that activity is a MainActivity, it
 * refreshes the menu items of its active player when there is one; any other activity is finished.
 * An Exception thrown along the way goes to RequestScheduler.reportError instead of escaping
 * run().
 */
package app.background.tasks;

import android.app.Activity;

import app.http.RequestScheduler;
import app.player3.HomeFragment;

import java.lang.ref.WeakReference;

import studio.daldefen.ottnavigator.MainActivity;

public final class ActivityCloser implements Runnable {
    public final Activity activity;

    /**
     * Only activity2 is stored; the three WeakReference arguments are not kept.
     */
    public ActivityCloser(WeakReference activity, WeakReference category, WeakReference epg, Activity activity2) {
        this.activity = activity2;

    }

    @Override
    public final void run() {
        try {
            Activity activity2 = activity;
            if (activity2 instanceof MainActivity) {
                HomeFragment mf = ((MainActivity) activity2).getActivePlayer();
                if (mf != null) {
                    mf.refreshMenuItems();
                }
            } else {
                activity2.finish();
            }
        } catch (Exception ex) {
            RequestScheduler.INSTANCE.reportError(ex, null);
        }
    }
}
