package app.settings;

import android.app.Activity;

import studio.daldefen.ottnavigator.StudioActivity;

public final class OpenStudioAction extends hb.i_2 implements gb.l_2 {
    public static final OpenStudioAction INSTANCE = new OpenStudioAction();

    @Override
    public Object invoke(Object obj) {
        // Only a StudioActivity host is relaid out. From any other activity this call does
        // nothing.
        Activity activity = ((ProviderContext) obj).activity;
        if (activity instanceof StudioActivity) {
            ((StudioActivity) activity).relayoutViews();
        }
        return wa.h_2.a;
    }

    public OpenStudioAction() {
        super(1);
    }
}
