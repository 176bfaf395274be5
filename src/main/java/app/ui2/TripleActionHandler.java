/*
 * Three-argument function object that casts its arguments to a Category, a Channel and an Episode.
 * It asks PlayerActions to launch the player for that channel and episode within the category,
 * using the Activity given at construction. It returns Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.actions.PlayerActions;
import app.content.Category;
import app.content.Channel;
import app.content.Episode;

public final class TripleActionHandler extends Lambda implements Function3 {
    public final Activity activity;

    public TripleActionHandler(Activity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object category, Object channel, Object episode) {
        Category group = (Category)category;
        Channel selectedChannel = (Channel)channel;
        Episode selectedEpisode = (Episode)episode;
        PlayerActions actions = PlayerActions.INSTANCE;
        Activity hostActivity = this.activity;

        actions.launchPlayer(hostActivity, selectedChannel, selectedEpisode, group);
        return Unit.INSTANCE;
    }
}
