/*
 * A no-argument Kotlin function object. When invoked, it asks ParentalLock to prompt for a code
 * change on the stored activity, passing mode 1 and the stored callback, and then returns Unit.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

public final class ActivityScheduleAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Function0<Unit> callback;

    public ActivityScheduleAction(Activity activity, Function0<Unit> function0) {
        super(0);
        this.activity = activity;
        this.callback = function0;
    }

    @Override
    public Object invoke() {
        ParentalLock.INSTANCE.promptCodeChange(this.activity, 1, this.callback);
        return Unit.INSTANCE;
    }
}
