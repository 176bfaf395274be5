/*
 * Reopens the profile list sheet for the captured activity with the same completion callback.
 * ProfileManager passes it as each options sheet's callback, giving that sheet a way back to the
 * list.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;


public final class RefreshProfilesAction extends Lambda implements Function0 {
    public final Activity $activity;
    public final Function0<Unit> $onDone;

    @Override
    public Object invoke() {
        ProfileManager.INSTANCE.showProfileList($activity, $onDone);
        return Unit.INSTANCE;
    }

    public RefreshProfilesAction(Activity activity, Function0<Unit> function0) {
        super(0);
        this.$activity = activity;
        this.$onDone = function0;
    }
}
