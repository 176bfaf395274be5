package app.ui2;

import android.app.Activity;

import app.actions.PlayerActions;
import app.content.Category;
import app.content.Channel;
import app.content.Episode;

public final class TripleActionHandler extends hb.i_2 implements gb.q_2 {
    public final Activity activity;

    public TripleActionHandler(Activity activity) {
        super(3);
        this.activity = activity;
    }

    /**
     * Arguments arrive as category, channel and episode and must have those types, or a
     * ClassCastException follows. launchPlayer takes them in the order channel, episode, category.
     */
    @Override
    public Object a(Object category, Object channel, Object episode) {
        Category group = (Category)category;
        Channel selectedChannel = (Channel)channel;
        Episode selectedEpisode = (Episode)episode;
        PlayerActions actions = PlayerActions.INSTANCE;
        Activity hostActivity = this.activity;

        actions.launchPlayer(hostActivity, selectedChannel, selectedEpisode, group);
        return wa.h_2.a;
    }
}
