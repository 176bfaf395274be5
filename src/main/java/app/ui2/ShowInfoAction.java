/*
 * Callback that takes a Channel and launches the player at that channel from the stored activity,
 * passing null as the last argument. The argument must be a Channel, or the cast throws.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.actions.PlayerActions;
import app.content.Channel;

public final class ShowInfoAction extends Lambda implements Function1 {
    public final Activity activity;

    @Override
    public Object invoke(Object o) {
        Channel target = (Channel) o;
        PlayerActions.INSTANCE.launchPlayerAtChannel(activity, target, null);
        return Unit.INSTANCE;
    }

    public ShowInfoAction(Activity activity) {
        super(1);
        this.activity = activity;
    }
}
