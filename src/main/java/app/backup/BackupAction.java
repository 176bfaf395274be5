/*
 * Runs a settings export and sends the result on. invoke builds the export string from the
 * captured encrypt, compress and password values. When there is nothing to export, it dismisses
 * the progress dialog, shows a message and fires the controller's onDone. Otherwise it posts the
 * export to a service or to the controller's url, chosen by the controller's isBackup and isImport
 * flags. It then hands the reply, or null, to a ResultNotifier posted on the main thread.
 */
package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.actions.ChannelManager;
import app.settings.StringUtils;
import app.config.ServerClient;
import app.net.HttpUtils;
import app.http.RequestScheduler;
import app.ui2.DelayedProgressDialog;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

import java.util.Collections;

public final class BackupAction extends Lambda implements Function0 {
    public final boolean $encrypt;
    public final boolean $compress;
    public final String $password;
    public final DelayedProgressDialog $progress;
    public final Activity $activity;
    public final BackupController this$0;

    public BackupAction(boolean encrypt, boolean compress, String password, DelayedProgressDialog progress, Activity activity, BackupController self) {
        super(0);
        $encrypt = encrypt;
        $compress = compress;
        $password = password;
        $progress = progress;
        $activity = activity;
        this$0 = self;
    }

    @Override
    public Object invoke() {
        final SettingsTransfer settingsTransfer = new SettingsTransfer();
        // Only null counts as nothing to back up; an empty string still goes down the upload
        // branch.
        String export = settingsTransfer.exportSettings($encrypt, $compress, $password);
        String response = null;
        if (export == null) {
            $progress.dismiss();
            ChannelManager uiHelper = ChannelManager.instance;
            Activity activity = $activity;
            StringUtils.showMessage(R.string.nothing_to_backup, uiHelper, activity, null);
            Function0<Unit> onDone = this$0.onDone;
            if (onDone != null) {
                onDone.invoke();
            }
        } else {
            // isBackup is checked first, so it wins when both flags are set; with neither set,
            // response stays null and the notifier still runs.
            if (this$0.isBackup) {
                ServerClient serverClient = new ServerClient();
                StringDecoder.decode(-5947166173735843384L);
                // The export travels as the one value of a single-entry map, and only an ok result
                // keeps its body.
                ServerClient.Result result = serverClient.postForResult(StringDecoder.decode(-5947166195210679864L),
                        Collections.singletonMap(StringDecoder.decode(-5947166251045254712L), export), true);
                if (result.ok) {
                    response = result.body;
                }
            } else if (this$0.isImport) {
                String str = this$0.url;
                // A missing url becomes an empty string, so postRequest always gets a String.
                if (str == null) {
                    str = "";
                }
                response = HttpUtils.postRequest$default(HttpUtils.INSTANCE, str, "text/plain; charset=utf-8", export, null,
                        null, null, true, 56);
            }
            // delay is -1 here, so the first branch posts the notifier without delay.
            long delay = Integer.valueOf(-1).longValue();
            ResultNotifier notifier = new ResultNotifier(null, null, null, $progress, response, $activity, this$0);
            // the result is reported on the main thread
            if (delay <= 0L) {
                RequestScheduler.mainHandler.getValue().post(notifier);
            } else {
                RequestScheduler.mainHandler.getValue().postDelayed(notifier, delay);
            }
        }
        return Unit.INSTANCE;
    }
}
