/*
 * Function0 that opens AlertHelper's menu in the held activity with the held action, passing null
 * and false for the remaining options.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;


public final class ShowDialogAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Function0<Unit> action;

    public ShowDialogAction(Activity activity, Function0<Unit> action) {
        super(0);
        this.activity = activity;
        this.action = action;
    }

    @Override
    public Object invoke() {
        AlertHelper.showMenu$default(AlertHelper.INSTANCE, activity, action, null, false, 12);
        return Unit.INSTANCE;
    }
}
