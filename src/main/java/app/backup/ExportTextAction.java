/*
 * Calls the controller's runRestoreDefault on its own activity with the captured name and only the
 * first of the four boolean flags set. ExportAllAction sets the first three, so this is its
 * first-flag-only counterpart.
 */
package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ExportTextAction extends Lambda implements Function0 {
    public final BackupController this$0;
    public final String $name;

    public ExportTextAction(BackupController self, String str) {
        super(0);
        this$0 = self;
        $name = str;
    }

    @Override
    public Object invoke() {
        BackupController backupController = this$0;
        BackupController backupController2 = this$0;
        String str = $name;
        backupController.runRestoreDefault(backupController2,
                backupController2.activity, str, true, false, false, false, null, 64);
        return Unit.INSTANCE;
    }
}
