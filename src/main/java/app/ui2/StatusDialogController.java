/*
 * Builds and shows a status dialog with an optional title and a text area. With a list provider,
 * the text area gains the provider's new lines every second through a handler task that reposts
 * itself. Without one, it shows emptyText once. Polling stops on dismiss, because the dismiss
 * listener clears all handler callbacks. init must run before refreshText because init assigns
 * stringsView.
 */
package app.ui2;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.Collection;
import java.util.List;

import app.settings.AppSettings;
import wl.beast.reloaded.R;

public final class StatusDialogController {

    /**
     * Header text; the header is hidden when null.
     */
    public final String title;

    /**
     * Shown when there is no list provider.
     */
    public final String emptyText;

    /**
     * Polled every second for lines to append.
     */
    public final Function0<List<String>> listProvider;
    public TextView stringsView;
    public final Handler handler;
    public Runnable pendingUpdate;

    /**
     * defaultsMask bit value 1 drops title and bit value 4 drops listProvider. emptyText is kept
     * whatever the mask.
     */
    public StatusDialogController(String title, String emptyText, Function0 listProvider, int defaultsMask) {
        String resolvedTitle = (defaultsMask & 1) != 0 ? null : title;
        Function0 resolvedProvider = (defaultsMask & 4) != 0 ? null : listProvider;
        this.title = resolvedTitle;
        this.emptyText = emptyText;
        this.listProvider = resolvedProvider;
        // Bound to the main looper, so refreshText reposts itself on the UI thread whichever
        // thread built the controller.
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final void init(Activity activity) {
        StatusDialog dialog = new StatusDialog(activity, this);
        // With the NO_DIM_BEHIND setting on, the window behind the dialog is not dimmed.
        if (AppSettings.getBooleanValue(AppSettings.NO_DIM_BEHIND, false, 1, null)) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Requested before setContentView, as Android requires for window features.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setOnDismissListener(d -> handler.removeCallbacksAndMessages(null));
        dialog.setContentView(R.layout.text_status_widget);
        TextView titleView = (TextView) dialog.findViewById(R.id.status_title);
        String title = this.title;
        if (title == null) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        stringsView = (TextView) dialog.findViewById(R.id.strings);
        refreshText();
        dialog.show();
    }

    public final void refreshText() {
        Function0<List<String>> listProvider = this.listProvider;
        if (listProvider == null) {
            stringsView.setText(emptyText);
        } else {
            Collection lines = listProvider.invoke();
            if (lines != null && !lines.isEmpty()) {
                // The current text is the prefix and a newline is the postfix, so each batch
                // appends. For example, the text "a\n" plus the lines [b, c] becomes "a\nb\nc\n".
                stringsView.setText(CollectionsKt.joinToString(lines, "\n", stringsView.getText(), "\n", -1, "...", null));
            }
            // A new method reference is made on each call and stored in pendingUpdate, so
            // StatusDialog can cancel the latest scheduled refresh. A null or empty result still
            // schedules the next poll.
            Runnable update = this::refreshText;
            handler.postDelayed(update, 1000L);
            pendingUpdate = update;
        }
    }
}
