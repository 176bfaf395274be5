/*
 * Click action of the slot 1 row. It builds a new BackupController from the ProviderContext's
 * activity and onDismiss callback, opens its backup menu, and returns Unit.
 */
package app.settings;

import android.app.Activity;
import app.backup.BackupController;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackupRunAction extends Lambda implements Function1 {
    public static final BackupRunAction INSTANCE = new BackupRunAction();

    public BackupRunAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a ProviderContext; any other type fails here with a
        // ClassCastException.
        ProviderContext it = (ProviderContext) o;
        StringDecoder.decodeString(-5947017683831518776L);
        Activity activity = it.activity;
        Function0<Unit> onDismiss = it.onDismiss;
        new BackupController(activity, true, false, null, onDismiss, 12).showBackupMenu();
        return Unit.INSTANCE;
    }
}
