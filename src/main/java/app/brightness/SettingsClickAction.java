package app.brightness;

import android.app.Activity;

import ua.StringDecoder;

import app.player3.HomeFragment;

public final class SettingsClickAction extends hb.i_2 implements gb.p_2<Activity, HomeFragment, wa.h_2> {
    public static final SettingsClickAction INSTANCE = new SettingsClickAction();
    public SettingsClickAction() {
        super(2);
    }
    @Override
    public wa.h_2 e(Activity activity, HomeFragment host) {
        HomeFragment host2 = host;
        StringDecoder.decode(-5947177512449504824L);
        StringDecoder.decode(-5947177529629374008L);
        host2.openSettings(activity);
        return wa.h_2.a;
    }
}
