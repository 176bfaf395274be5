/*
 * Two-argument function object that casts its arguments to a Category and a Channel. It asks
 * PlayerActions to launch the player at that channel within that category, using the Activity
 * given at construction. It returns Unit, so it fits a Kotlin (Category, Channel) -> Unit
 * callback.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.actions.PlayerActions;
import app.content.Category;
import app.content.Channel;

public final class ChannelActionHandler extends Lambda implements Function2 {
    public final Activity activity;

    public ChannelActionHandler(Activity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object group, Object channel) {
        Category category = (Category) group;
        Channel selectedChannel = (Channel) channel;
        PlayerActions actions = PlayerActions.INSTANCE;
        Activity activity = this.activity;
        actions.launchPlayerAtChannel(activity, selectedChannel, category);
        return Unit.INSTANCE;
    }
}
