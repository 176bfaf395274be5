package app.brightness;

import android.app.Activity;

import ua.StringDecoder;

import app.player3.HomeFragment;

public final class SearchClickAction extends hb.i_2 implements gb.p_2<Activity, HomeFragment, wa.h_2> {
    public static final SearchClickAction INSTANCE = new SearchClickAction();
    public SearchClickAction() {
        super(2);
    }
    @Override
    public wa.h_2 e(Activity activity, HomeFragment host) {
        HomeFragment host2 = host;
        StringDecoder.decode(-5947177228981663288L);
        StringDecoder.decode(-5947177332060878392L);
        HomeFragment.openSearch$default(host2, null, 1);
        return wa.h_2.a;
    }
}
