/*
 * Runnable that finishes a search. It dismisses the progress dialog, then either opens the found
 * VodItem in the VodFragment or, when none was found, shows the error_search_nothing_found message
 * in the fragment's activity. Any exception from these steps goes to RequestScheduler.reportError
 * instead of propagating.
 */
package app.channelmenu;

import java.lang.ref.WeakReference;

import androidx.fragment.app.FragmentActivity;

import app.actions.ChannelManager;
import app.dlna.VodItem;
import app.http.RequestScheduler;
import app.player3.OttApplication;
import app.ui2.DelayedProgressDialog;

import wl.beast.reloaded.R;

public final class SearchRunnable2 implements Runnable {
    public final DelayedProgressDialog $searchJob;
    public final VodItem it;
    public final VodFragment $this_with;

    public SearchRunnable2(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, DelayedProgressDialog delayedProgressDialog, VodItem vodItem, VodFragment vodFragment) {
        this.$searchJob = delayedProgressDialog;
        this.it = vodItem;
        this.$this_with = vodFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // The dialog is dismissed first, so it closes on both outcomes, including when
            // navigation throws.
            this.$searchJob.dismiss();
            VodItem vodItem = this.it;
            if (vodItem != null) {
                VodFragment.navigateToDirDefault(this.$this_with, vodItem, null, false, 6);
            } else {
                ChannelManager uiHelper = ChannelManager.instance;
                FragmentActivity activity = this.$this_with.g();
                uiHelper.showMessage(activity, OttApplication.getInstance().getString(R.string.error_search_nothing_found), null);
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
