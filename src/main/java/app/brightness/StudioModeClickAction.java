/*
 * Click handler of StudioModeItem. It starts StudioActivity when the app reports isBusy(), and
 * otherwise only shows a message through ChannelManager; the host fragment is never used.
 */
package app.brightness;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.content.Intent;

import app.actions.ChannelManager;

import studio.daldefen.ottnavigator.StudioActivity;

import app.strings.StringDecoder;

import wl.beast.reloaded.R;

import app.player3.HomeFragment;
import app.player3.OttApplication;

public final class StudioModeClickAction extends Lambda<Unit> implements Function2<Activity, HomeFragment, Unit> {
    public static final StudioModeClickAction INSTANCE = new StudioModeClickAction();
    public StudioModeClickAction() {
        super(2);
    }
    @Override
    public Unit invoke(Activity activity, HomeFragment host) {
        StringDecoder.decode(-5947177710018000440L);
        StringDecoder.decode(-5947177727197869624L);
        OttApplication ottApp = OttApplication.NONE;
        boolean isBusy = OttApplication.getInstance().isBusy();
        // When isBusy() is false, nothing is launched and the user sees the
        // feature_requires_premium string instead.
        if (isBusy) {
            Intent startIntent = new Intent(activity, StudioActivity.class);
            activity.startActivity(startIntent);
        } else {
            ChannelManager instance = ChannelManager.instance;
            String text = OttApplication.getInstance().getString(R.string.feature_requires_premium);
            StringDecoder.decode(-5947177834572052024L);
            instance.showMessage(activity, text, null);
        }
        return Unit.INSTANCE;
    }
}
