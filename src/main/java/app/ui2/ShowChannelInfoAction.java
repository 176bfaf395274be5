package app.ui2;

import android.app.Activity;

import app.actions.PlayerActions;
import app.content.Channel;
import app.content.Episode;
import gb.p_2;
import hb.i_2;

public final class ShowChannelInfoAction extends i_2 implements p_2 {
    public final Activity activity;

    public ShowChannelInfoAction(Activity activity) {
        super(2);
        this.activity = activity;
    }

    /**
     * The arguments must be a Channel then an Episode; playback of them starts from activity.
     */
    @Override
    public Object e(Object obj, Object obj2) {
        PlayerActions.playFromActivity(PlayerActions.INSTANCE, this.activity, (Channel) obj, (Episode) obj2, null, 8);
        return wa.h_2.a;
    }
}
