/*
 * Callback that opens a menu through AlertHelper.showMenu for the held activity and passes along
 * the stored action.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

public final class ShowAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Function0<Unit> action;

    @Override
    public Object invoke() {
        AlertHelper.showMenu$default(AlertHelper.INSTANCE, activity, action, null, false, 12);
        return Unit.INSTANCE;
    }

    public ShowAction(Activity activity, Function0<Unit> action) {
        super(0);
        this.activity = activity;
        this.action = action;
    }
}
