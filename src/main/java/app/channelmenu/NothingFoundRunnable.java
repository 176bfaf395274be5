/*
 * Shows the error_search_nothing_found message through ChannelManager.instance.showMessage, then
 * moves focus to the fragment's dirNameView. When a view reference is held, it first checks that
 * the view still exists and has been laid out, and returns silently otherwise. Exceptions are
 * reported through RequestScheduler.reportError.
 */
package app.channelmenu;

import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import wl.beast.reloaded.R;
import app.actions.ChannelManager;
import app.http.RequestScheduler;
import app.player3.OttApplication;
import androidx.core.view.ViewCompat;

public final class NothingFoundRunnable implements Runnable {
    public final WeakReference viewRef;
    public final VodFragment fragment;

    @Override
    public final void run() {
        try {
            View view;
            WeakReference weakReference = this.viewRef;
            // A null reference skips the check and the message is shown. Only a cleared or
            // not-yet-laid-out view stops it.
            if (weakReference != null) {
                view = (View) weakReference.get();
                if (view == null) {
                    return;
                }
                if (!view.isLaidOut()) {
                    return;
                }
            }
            ChannelManager uiHelper = ChannelManager.instance;
            VodFragment vodFragment = this.fragment;
            androidx.fragment.app.p_2 b2 = vodFragment.g();
            OttApplication instance = OttApplication.getInstance();
            String string = instance.getString(R.string.error_search_nothing_found);
            uiHelper.showMessage(b2, string, null);
            TextView dirNameView = vodFragment.dirNameView;
            // Focus moves only if showMessage returned without throwing.
            dirNameView.requestFocus();
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }

    }

    public NothingFoundRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, VodFragment vodFragment) {
        this.viewRef = weakReference2;
        this.fragment = vodFragment;
    }
}
