package app.ui2;

import android.app.Activity;

import app.actions.PlayerActions;
import app.content.Category;
import app.content.Channel;

public final class ChannelActionHandler extends hb.i_2 implements gb.p_2 {
    public final Activity activity;

    public ChannelActionHandler(Activity activity) {
        super(2);
        this.activity = activity;
    }

    /**
     * Expects a Category and then a Channel, and other types throw ClassCastException.
     * launchPlayerAtChannel takes the channel before the category.
     */
    @Override
    public Object e(Object group, Object channel) {
        Category category = (Category) group;
        Channel selectedChannel = (Channel) channel;
        PlayerActions actions = PlayerActions.INSTANCE;
        Activity activity = this.activity;
        actions.launchPlayerAtChannel(activity, selectedChannel, category);
        return wa.h_2.a;
    }
}
