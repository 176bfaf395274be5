/*
 * Two-argument function that takes a Channel and an Episode and launches the player for them
 * through PlayerActions.launchPlayer$default with the captured activity, as ShowSettingsLambda
 * also does. A first argument of another type throws ClassCastException, while a null episode
 * passes the cast unchanged.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.actions.PlayerActions;
import app.content.Channel;
import app.content.Episode;

public final class ShowDetailsLambda extends Lambda implements Function2 {
    public final Activity $rawActivity;

    public ShowDetailsLambda(Activity rawActivity) {
        super(2);
        this.$rawActivity = rawActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Channel channel = (Channel) obj;
        Episode episode = (Episode) obj2;
        PlayerActions.launchPlayer$default(PlayerActions.INSTANCE, this.$rawActivity, channel, episode, null, 8);
        return Unit.INSTANCE;
    }
}
