/*
 * Click action of the slot 2 row: it builds a BackupController from the ProviderContext's activity
 * and onDismiss, then calls showUrlInput. Its constructor arguments match BackupRunAction's; only
 * the called method differs.
 */
package app.settings;

import android.app.Activity;
import app.backup.BackupController;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RestoreRunAction extends Lambda implements Function1 {
    public static final RestoreRunAction INSTANCE = new RestoreRunAction();

    public RestoreRunAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext it = (ProviderContext) o;
        StringDecoder.decodeString(-5947017881400014392L);
        Activity activity = it.activity;
        Function0<Unit> onDismiss = it.onDismiss;
        new BackupController(activity, true, false, null, onDismiss, 12).showUrlInput();
        return Unit.INSTANCE;
    }
}
