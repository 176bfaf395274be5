package app.ui2;

import android.app.Activity;

import app.actions.PlayerActions;
import app.content.Channel;
import app.content.Episode;
import gb.Function2;
import hb.LambdaBase;
import wa.Unit;

/**
 * Two-argument callback that starts playback from the captured activity with default options.
 */
public final class ShowSettingsLambda extends LambdaBase implements Function2 {
    public final Activity $rawActivity;

    public ShowSettingsLambda(Activity activity) {
        super(2);
        this.$rawActivity = activity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Channel channel = (Channel) obj;
        Episode episode = (Episode) obj2;
        PlayerActions.playFromActivity$default(PlayerActions.INSTANCE, this.$rawActivity, channel, episode, null, 8);
        return Unit.INSTANCE;
    }
}
