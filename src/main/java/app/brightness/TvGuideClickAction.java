/*
 * Click handler of TvGuideItem. It switches the host's views through switchViews$default, logs an
 * analytics event with two decoded strings, then builds a ResultDialog and sets it up on the
 * activity.
 */
package app.brightness;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.playback.AnalyticsLog;

import app.strings.StringDecoder;

import app.ui2.ResultDialog;

import app.player3.HomeFragment;

public final class TvGuideClickAction extends Lambda<Unit> implements Function2<Activity, HomeFragment, Unit> {
    public static final TvGuideClickAction INSTANCE = new TvGuideClickAction();
    public TvGuideClickAction() {
        super(2);
    }
    @Override
    public Unit invoke(Activity activity, HomeFragment host) {
        HomeFragment host2 = host;
        StringDecoder.decode(-5947178603371198008L);
        StringDecoder.decode(-5947178620551067192L);
        HomeFragment.switchViews$default(host2, false, false, false, 7);
        AnalyticsLog.logCast(null, StringDecoder.decode(-5947178629141001784L), StringDecoder.decode(-5947178650615838264L));
        // ShowBrightnessSheet and ShowBrightnessSheetWithFilter are each given the activity, and
        // the dialog is set up on that same activity.
        ResultDialog dialog = new ResultDialog(false, null, null, new ShowBrightnessSheet(activity), new ShowBrightnessSheetWithFilter(activity));
        dialog.setUpDialog(activity);
        return Unit.INSTANCE;
    }
}
