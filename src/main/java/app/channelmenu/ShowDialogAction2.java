package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.background.tasks.ParentalLock;

public final class ShowDialogAction2 extends Lambda implements Function0 {
    public final Activity $activity;

    @Override
    public final Object invoke() {
        // ShowAboutAction (the categories settings) is passed to the parental lock's playback
        // check instead of being invoked here.
        ParentalLock.INSTANCE.requireUnlockForPlayback(this.$activity, new ShowAboutAction(this.$activity));
        return Unit.INSTANCE;
    }

    public ShowDialogAction2(Activity activity) {
        super(0);
        this.$activity = activity;
    }
}
