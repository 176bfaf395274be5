package app.brightness;

import android.app.Activity;

import ua.StringDecoder;

import app.player3.HomeFragment;

public final class LiveClickAction extends hb.i_2 implements gb.p_2<Activity, HomeFragment, wa.h_2> {
    public static final LiveClickAction INSTANCE = new LiveClickAction();
    public LiveClickAction() {
        super(2);
    }
    @Override
    public wa.h_2 e(Activity activity, HomeFragment host) {
        HomeFragment host2 = host;
        StringDecoder.decode(-5947175785872651832L);
        StringDecoder.decode(-5947175888951866936L);
        host2.openLive();
        return wa.h_2.a;
    }
}
