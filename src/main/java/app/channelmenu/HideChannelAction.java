package app.channelmenu;

import app.background.tasks.TaskScheduler;
import app.dlna.VodItem;

/**
 * Disables a VOD item in the store. No callback runs and no screen is refreshed.
 */
public final class HideChannelAction extends hb.i_2 implements gb.a_2 {
    public final VodItem channel;

    @Override public Object invoke() {
        TaskScheduler.vodStore.setEnabled(this.channel, false);
        return wa.h_2.a;
    }

    public HideChannelAction(VodItem channel) {
        super(0);
        this.channel = channel;
    }
}
