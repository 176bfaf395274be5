/*
 * Click action of the slot 9 row: it calls showUrlInput on a new BackupController built from the
 * ProviderContext's activity and onDismiss. Unlike RestoreRunAction, it passes false, true and 10
 * where that class passes true, false and 12.
 */
package app.settings;

import android.app.Activity;
import app.backup.BackupController;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UploadAction extends Lambda implements Function1 {
    public static final UploadAction INSTANCE = new UploadAction();

    public UploadAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext it = (ProviderContext) o;
        StringDecoder.decodeString(-5947017116895835704L);
        Activity activity = it.activity;
        Function0<Unit> onDismiss = it.onDismiss;
        new BackupController(activity, false, true, null, onDismiss, 10).showUrlInput();
        return Unit.INSTANCE;
    }
}
