package app.ui2;

import android.app.Activity;

import app.epg3.Epg;

/**
 * Opens the EPG menu of the player menu for item. SearchAction uses it when a title search finds
 * nothing.
 */
public final class OpenPlayerAction2 extends hb.i_2 implements gb.a_2 {
    public final Activity activity;
    public final Epg item;

    @Override
    public Object invoke() {
        PlayerMenu.Companion.showEpgMenu(this.activity, this.item);
        return wa.h_2.a;
    }

    public OpenPlayerAction2(Activity activity, Epg item) {
        super(0);
        this.activity = activity;
        this.item = item;
    }
}
