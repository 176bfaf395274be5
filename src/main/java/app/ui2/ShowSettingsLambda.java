/*
 * Two-argument function with the same body as ShowDetailsLambda: it casts its arguments to Channel
 * and Episode, launches the player for them with the captured activity, and returns Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.actions.PlayerActions;
import app.content.Channel;
import app.content.Episode;

public final class ShowSettingsLambda extends Lambda implements Function2 {
    public final Activity $rawActivity;

    public ShowSettingsLambda(Activity activity) {
        super(2);
        this.$rawActivity = activity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Channel channel = (Channel) obj;
        Episode episode = (Episode) obj2;
        PlayerActions.launchPlayer$default(PlayerActions.INSTANCE, this.$rawActivity, channel, episode, null, 8);
        return Unit.INSTANCE;
    }
}
