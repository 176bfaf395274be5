/*
 * Closes the channel-entry dialog and passes the chosen channel to its callback, doing nothing
 * once the activity is finishing.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import app.content.Channel;
import app.http.RequestScheduler;

public final class DismissAndNotifyRunnable implements Runnable {
    public final ChannelNumberSwitch host;
    public final Channel result;

    public DismissAndNotifyRunnable(ChannelNumberSwitch host, Channel result) {
        this.host = host;
        this.result = result;
    }

    @Override
    public void run() {
        Activity act = host.activity;
        if (!act.isFinishing()) {
            Dialog dlg = host.dialog;
            if (dlg.isShowing()) {
                // A failing dismiss is reported instead of thrown, so the callback below still
                // runs.
                try {
                    Dialog dlg2 = host.dialog;
                    dlg2.dismiss();
                } catch (Exception ex) {
                    RequestScheduler.INSTANCE.reportError(ex, null);
                }
            }
            Channel chosen = result;
            // The callback runs whenever a result exists, even if the dialog was already hidden.
            if (chosen != null) {
                host.onChannelSelected.invoke(chosen);
            }
        }
    }
}
