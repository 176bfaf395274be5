/*
 * Runnable posted by ApplyProviderWidget.updateStatus that shows the end of an apply run. If the
 * status view is still attached, it refreshes the last ProvidersScreen when the app is not
 * headless. It then appends a line with the corrected date and time and the success or error text,
 * and shows and focuses the widget's close button. Any exception goes to
 * RequestScheduler.reportError instead of leaving run.
 */
package app.ui2;

import androidx.core.view.ViewCompat;

import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import app.actions.TimeFormatter;
import app.channelmenu.ProvidersScreen;
import app.http.RequestScheduler;
import app.player3.AppState;
import app.player3.OttApplication;
import studio.daldefen.ottnavigator.EditProviderActivity;

import wl.beast.reloaded.R;

public final class StatusUpdateTask implements Runnable {
    /**
     * May be null, in which case the attachment check is skipped.
     */
    public final WeakReference viewRef;
    public final ApplyProviderWidget widget;
    public final boolean success;

    public StatusUpdateTask(WeakReference hostRef, WeakReference viewRef, WeakReference extraRef, ApplyProviderWidget widget, boolean success) {
        this.viewRef = viewRef;
        this.widget = widget;
        this.success = success;
    }

    @Override
    public final void run() {
        try {
            if (this.viewRef != null) {
                View target = (View)this.viewRef.get();
                // Skip the update once the view is gone or detached
                if (target == null || !ViewCompat.isAttachedToWindow(target)) {
                    // Returning here also skips the providers-screen refresh, the status text and
                    // the close button.
                    return;
                }
            }

            if (!AppState.headless) {
                // Either the static weak reference or its referent may be null, and either case
                // skips the refresh.
                WeakReference lastSession = EditProviderActivity.lastSession;

                if (lastSession != null) {
                    ProvidersScreen instance = (ProvidersScreen) lastSession.get();
                    if (instance != null) {
                        instance.refreshAdapter();
                    }
                }
            }

            TextView statusView = widget.statusView;

            // The new text keeps all earlier lines and adds one: the existing text, then "[<date>,
            // <time>]  ", the result string and a newline. Both times use the clock shifted by
            // clockOffsetMs.
            StringBuilder sb = (new StringBuilder())
                    .append((Object) widget.statusView.getText())
                    .append('[')
                    .append(app.actions.TimeFormatter.formatMonthDay(System.currentTimeMillis() + RequestScheduler.clockOffsetMs))
                    .append(", ");

            sb.append(app.actions.TimeFormatter.formatHourMinuteCurrent(System.currentTimeMillis() + RequestScheduler.clockOffsetMs))
                    .append("]  ");

            String resultText;
            if (success) {
                resultText = OttApplication.NONE.getInstance().getString(R.string.settings_provider_select_status_success);
            } else {
                resultText = OttApplication.NONE.getInstance().getString(R.string.settings_provider_select_status_error);
            }

            statusView.setText((CharSequence)sb.append(resultText).append('\n').toString());

            (widget.closeButton).setVisibility(View.VISIBLE);

            (widget.closeButton).requestFocus();
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
