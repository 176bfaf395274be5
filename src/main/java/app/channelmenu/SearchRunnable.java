/*
 * Once posted to the main handler by SearchChannelsAction, calls showDir on the owning fragment
 * with the two VOD items. Any exception goes to the request scheduler's error reporter, so it does
 * not escape the handler.
 */
package app.channelmenu;

import app.dlna.VodItem;
import app.http.RequestScheduler;

import java.lang.ref.WeakReference;

public final class SearchRunnable implements Runnable {
    public final VodFragment owner;
    public final VodItem first;
    public final VodItem second;

    @Override public final void run() {
        try {
            this.owner.showDir(this.first, this.second);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }

    public SearchRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, VodFragment vodFragment, VodItem vodItem, VodItem vodItem2) {
        this.owner = vodFragment;
        this.first = vodItem;
        this.second = vodItem2;
    }
}
