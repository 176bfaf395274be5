package app.channelmenu;

import android.app.Activity;

/**
 * Reopens the channel manager menu. OpenPremiumAction uses it as a callback to refresh that menu.
 */
public final class ReloadCategoriesAction extends hb.i_2 implements gb.a_2 {
    public final ChannelManagerScreen manager;
    public final Activity activity;

    @Override public Object invoke() {
        this.manager.showMenu(this.activity);
        return wa.h_2.a;
    }

    public ReloadCategoriesAction(ChannelManagerScreen manager, Activity activity) {
        super(0);
        this.manager = manager;
        this.activity = activity;
    }
}
