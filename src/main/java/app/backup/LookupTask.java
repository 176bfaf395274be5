/*
 * Fetches a JSON payload for a backup controller and hands it to the main thread to show a restore
 * menu. A backup controller posts the URL as a form parameter through ServerClient, while an
 * import controller downloads the URL directly. The progress dialog is dismissed before the result
 * is handled, and a missing response shows an error message instead.
 */
package app.backup;

import app.actions.ChannelManager;
import app.net.HttpUtils;
import app.http.RequestScheduler;
import app.config.ServerClient;
import app.settings.StringUtils;
import app.strings.StringDecoder;
import app.ui2.DelayedProgressDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

import java.util.Collections;

public final class LookupTask extends Lambda implements Function0 {
    public final DelayedProgressDialog dialog;
    public final BackupController state;
    public final String url;

    @Override
    public final Object invoke() {
        String jsonResponse = null;
        // isBackup is checked first, so if both flags are set the server path is used; if neither
        // is set, nothing is fetched and the error message is shown.
        if (this.state.isBackup) {
            ServerClient client = new ServerClient();
            String param = this.url;
            StringDecoder.decode(-5947166272520091192L);
            ServerClient.Result result = client.postForResult(StringDecoder.decode(-5947166293994927672L), Collections.singletonMap(StringDecoder.decode(-5947166345534535224L), param), false);
            // A failed result leaves jsonResponse null, which falls through to the error message
            // below.
            if (result.ok) {
                jsonResponse = result.body;
            }
        } else if (this.state.isImport) {
            jsonResponse = HttpUtils.fetchText(HttpUtils.INSTANCE, this.url, null, false, null, null, false, 62);
        }
        this.dialog.dismiss();
        if (jsonResponse != null) {
            // delay is -1, which is not greater than zero, so the immediate post branch runs.
            long delay = Integer.valueOf(-1).longValue();
            ShowMenuTask task = new ShowMenuTask(null, null, null, this.state, jsonResponse);
            if (delay <= 0L) {
                RequestScheduler.mainHandler.getValue().post(task);
            } else {
                RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
            }
        } else {
            StringUtils.showMessage(R.string.error_occurred, ChannelManager.instance, this.state.activity, null);
        }
        return Unit.INSTANCE;
    }

    public LookupTask(BackupController backupController, String url, DelayedProgressDialog dialog) {
        super(0);
        this.state = backupController;
        this.url = url;
        this.dialog = dialog;
    }
}
