package app.brightness;

import android.app.Activity;

import ua.StringDecoder;

import app.channelmenu.VodFragment;

import app.player3.HomeFragment;

public final class VodClickAction extends hb.i_2 implements gb.p_2<Activity, HomeFragment, wa.h_2> {
    public static final VodClickAction INSTANCE = new VodClickAction();
    public VodClickAction() {
        super(2);
    }
    @Override
    public wa.h_2 e(Activity activity, HomeFragment host) {
        HomeFragment host2 = host;
        StringDecoder.decode(-5947178878249104952L);
        StringDecoder.decode(-5947178981328320056L);
        String section = StringDecoder.decode(-5947179019983025720L);
        VodFragment fragment = new VodFragment();
        host2.openSection(section, fragment, false, Flag128Check.INSTANCE);
        return wa.h_2.a;
    }
}
