package app.channelmenu;

import android.app.Activity;

/**
 * Opens a visibility dialog with no item. Its callback reopens the channel manager menu.
 */
public final class OpenPremiumAction extends hb.i_2 implements gb.a_2 {
    public final Activity activity;
    public final ChannelManagerScreen manager;

    @Override public Object invoke() {
        new MarkVisibilityDialog(this.activity, null, null, new ReloadCategoriesAction(this.manager, this.activity), true, null, 38);
        return wa.h_2.a;
    }

    public OpenPremiumAction(Activity activity, ChannelManagerScreen manager) {
        super(0);
        this.activity = activity;
        this.manager = manager;
    }
}
