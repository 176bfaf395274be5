/*
 * Wraps an activity and a confirm callback into a no-argument Kotlin function, so the AlertHelper
 * menu call can be passed around and run later. Every invoke repeats the call and returns Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

public final class ShowErrorThenDismiss extends Lambda implements Function0 {
    public final Activity activity;
    public final Function0<Unit> onConfirm;

    public ShowErrorThenDismiss(Activity activity, Function0<Unit> onConfirm) {
        super(0);

        this.activity = activity;
        this.onConfirm = onConfirm;
    }

    @Override
    public Object invoke() {
        // Defers showing the AlertHelper menu until invoked; onConfirm is handed on unchanged.
        AlertHelper.showMenu$default(AlertHelper.INSTANCE, activity, onConfirm, null, false, 12);
        return Unit.INSTANCE;
    }
}
