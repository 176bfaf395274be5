/*
 * Zero-argument function that calls AlertHelper.showMenu$default with the captured activity and
 * onDone callback, passing null and false for the other two arguments, and returns Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;


public final class RetryLambda extends Lambda implements Function0 {
    public final Activity $activity;
    public final Function0<Unit> $onDone;

    public RetryLambda(Activity activity, Function0<Unit> function0) {
        super(0);
        this.$activity = activity;
        this.$onDone = function0;
    }

    @Override
    public final Object invoke() {
        AlertHelper.showMenu$default(AlertHelper.INSTANCE, this.$activity, this.$onDone, null, false, 12);
        return Unit.INSTANCE;
    }
}
