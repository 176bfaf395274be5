package app.brightness;

import android.app.Activity;
import android.content.Intent;

import app.actions.UiHelper;

import studio.daldefen.ottnavigator.StudioActivity;

import ua.StringDecoder;

import wl.beast.reloaded.R;

import app.player3.HomeFragment;
import app.player3.OttApplication;

public final class StudioModeClickAction extends hb.i_2 implements gb.p_2<Activity, HomeFragment, wa.h_2> {
    public static final StudioModeClickAction INSTANCE = new StudioModeClickAction();
    public StudioModeClickAction() {
        super(2);
    }
    @Override
    public wa.h_2 e(Activity activity, HomeFragment host) {
        StringDecoder.decode(-5947177710018000440L);
        StringDecoder.decode(-5947177727197869624L);
        OttApplication app = OttApplication.NONE;
        boolean isBusy = OttApplication.getInstance().isBusy();
        if (isBusy) {
            Intent startIntent = new Intent(activity, StudioActivity.class);
            activity.startActivity(startIntent);
        } else {
            UiHelper instance = UiHelper.instance;
            String text = OttApplication.getInstance().getString(R.string.feature_requires_premium);
            StringDecoder.decode(-5947177834572052024L);
            instance.showMessage(activity, text, null);
        }
        return wa.h_2.a;
    }
}
