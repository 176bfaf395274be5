/*
 * Takes the text typed into askAddPassword's password dialog and either starts the backup with it
 * or reopens the password sheet. showPrompt and reset are passed on unchanged as askAddPassword's
 * two flags.
 */
package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;




import app.http.JsonUtils;

public final class BackupPathCallback extends Lambda implements Function1 {
    public final BackupController owner;
    public final Activity activity;
    public final boolean showPrompt;
    public final boolean reset;

    public BackupPathCallback(BackupController owner, Activity activity, boolean showPrompt, boolean reset) {
        super(1);
        this.owner = owner;
        this.activity = activity;
        this.showPrompt = showPrompt;
        this.reset = reset;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null result from nullIfBlank reopens the sheet; any other value becomes the backup
        // password.
        String password = JsonUtils.nullIfBlank((String) obj);
        if (password == null) {
            this.owner.askAddPassword(this.activity, this.showPrompt, this.reset);
        } else {
            BackupController.runBackup(this.owner, this.activity, this.showPrompt, this.reset, password);
        }
        return Unit.INSTANCE;
    }
}
