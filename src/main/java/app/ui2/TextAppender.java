/*
 * Runnable that adds a line to an ApplyProviderWidget's status view. Each run checks the watched
 * view first and appends only when that view is still present and attached, or when no view
 * reference was given. Only the view reference, the dialog and the text are kept. Errors during
 * the check or the append are reported, not thrown.
 */
package app.ui2;

import androidx.core.view.ViewCompat;

import android.view.View;
import android.widget.TextView;

import app.http.RequestScheduler;

import java.lang.ref.WeakReference;

// Appends a line of text to the dialog's status view unless the watched view is gone or detached.
public final class TextAppender implements Runnable {
    public final WeakReference<View> view;
    public final ApplyProviderWidget dialog;
    public final String text;

    /**
     * The parent and snapshot references are accepted but not stored.
     */
    public TextAppender(WeakReference<?> parent, WeakReference<View> view, WeakReference<?> snapshot, ApplyProviderWidget dialog, String text) {
        this.view = view;
        this.dialog = dialog;
        this.text = text;
    }

    @Override
    public final void run() {
        try {
            WeakReference<View> viewRef = this.view;
            boolean viewValid;
            if (viewRef != null) {
                View view = viewRef.get();
                // A cleared or detached view skips the append; a null reference counts as valid.
                if (view == null || !ViewCompat.isAttachedToWindow(view)) {
                    viewValid = false;
                } else {
                    viewValid = true;
                }
            } else {
                viewValid = true;
            }

            if (viewValid) {
                TextView progress = dialog.statusView;
                // Each run adds the text and a newline after the current status, so status "Done"
                // plus text "Next" ends up as "Done" followed by "Next" on its own line.
                final StringBuilder str = new StringBuilder().append((Object) dialog.statusView.getText());
                str.append(text).append('\n');
                progress.setText(str.toString());
            }
        } catch (Exception ex) {
            RequestScheduler.INSTANCE.reportError(ex, null);

        }
    }
}
