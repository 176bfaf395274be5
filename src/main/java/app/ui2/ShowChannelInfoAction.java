/*
 * Function2 that launches the player for a channel and episode through
 * PlayerActions.launchPlayer$default, using the activity captured at construction.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.actions.PlayerActions;
import app.content.Channel;
import app.content.Episode;

public final class ShowChannelInfoAction extends Lambda implements Function2 {
    public final Activity activity;

    public ShowChannelInfoAction(Activity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The arguments are cast to Channel and Episode, so any other non-null type throws
        // ClassCastException.
        PlayerActions.launchPlayer$default(PlayerActions.INSTANCE, this.activity, (Channel) obj, (Episode) obj2, null, 8);
        return Unit.INSTANCE;
    }
}
