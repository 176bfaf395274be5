/*
 * Reopens askAddPassword's sheet with the flags captured at construction. askAddPassword gives it
 * to the password dialog as the second callback, so whenever that dialog invokes it the flow
 * returns to the sheet.
 */
package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;




public final class BackupRetry extends Lambda implements Function0 {
    public final BackupController owner;
    public final Activity activity;
    public final boolean force;
    public final boolean silent;

    public BackupRetry(BackupController owner, Activity activity, boolean force, boolean silent) {
        super(0);
        this.owner = owner;
        this.activity = activity;
        this.force = force;
        this.silent = silent;
    }

    @Override
    public final Object invoke() {
        this.owner.askAddPassword(this.activity, this.force, this.silent);
        return Unit.INSTANCE;
    }
}
