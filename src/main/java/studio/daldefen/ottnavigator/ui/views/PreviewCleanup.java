/*
 * Stops the owner's preview player and blanks its hint label. It is a Runnable so cancelPreview
 * can run it directly on the main thread or post it there. Any exception goes to
 * RequestScheduler's error reporting instead of propagating.
 */
package studio.daldefen.ottnavigator.ui.views;

import android.widget.TextView;

import app.player2.DetailsState;

import java.lang.ref.WeakReference;

import app.http.RequestScheduler;

public final class PreviewCleanup implements Runnable {
    public final ShowDescriptionView owner;

    public PreviewCleanup(WeakReference unusedRef, WeakReference unusedRef2, WeakReference unusedRef3,
            ShowDescriptionView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            DetailsState previewPlayer = this.owner.previewPlayer;
            if (previewPlayer != null) {
                previewPlayer.stop();
            }
            TextView hintView = this.owner.hintView;
            if (hintView != null) {
                hintView.setText("");
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
