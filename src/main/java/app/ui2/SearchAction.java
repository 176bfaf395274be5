package app.ui2;

import android.app.Activity;

import app.epg3.Epg;

/**
 * Runs a title search for item. No match opens its EPG menu, and a chosen result goes to
 * PlayerLaunchAction, which needs activity to be a PlayerActivity.
 */
public final class SearchAction extends hb.i_2 implements gb.a_2 {
    public final Activity activity;
    public final Epg item;

    @Override
    public Object invoke() {
        Activity activity = this.activity;
        Epg item = this.item;
        ShowActionSheet.showSearchResults(activity, item, new OpenPlayerAction2(activity, item), new PlayerLaunchAction(this.activity));
        return wa.h_2.a;
    }

    public SearchAction(Activity activity, Epg item) {
        super(0);
        this.activity = activity;
        this.item = item;
    }
}
