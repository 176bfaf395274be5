package app.background.tasks;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs once the current parental code was given: asks for the new code, then runs onDismiss.
 */
public final class UnlockListener extends Lambda implements Function0 {
    public final Activity activity;
    public final Function0<Unit> onDismiss;

    public UnlockListener(Activity activity, Function0<Unit> onDismiss) {
        super(0);
        this.activity = activity;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke() {
        ParentalLock.INSTANCE.promptCodeChange(this.activity, 1, this.onDismiss);
        return Unit.INSTANCE;
    }
}
