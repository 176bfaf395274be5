package app.ui2;

import android.app.Activity;

import gb.Function0;
import hb.LambdaBase;
import wa.Unit;

public final class RetryLambda extends LambdaBase implements Function0 {
    public final Activity $activity;
    public final Function0<Unit> $onDone;

    public RetryLambda(Activity activity, Function0<Unit> function0) {
        super(0);
        this.$activity = activity;
        this.$onDone = function0;
    }

    @Override
    public final Object invoke() {
        // Mask 12 sets bits 4 and 8, so the null and false arguments are replaced by their
        // defaults.
        MenuBuilder.showMenu$default(MenuBuilder.INSTANCE, this.$activity, this.$onDone, null, false, 12);
        return Unit.INSTANCE;
    }
}
