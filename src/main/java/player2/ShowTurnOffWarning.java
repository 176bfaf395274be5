/*
 * Auto-stop warning used by PlaybackWatcher at 10 and 5 minutes left. It takes the minutes as a
 * Number and shows a single message through ChannelManager that ends with a cancel hint matching
 * the input mode.
 */
package player2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.actions.TimeFormatter;
import app.actions.ChannelManager;
import app.player3.OttApplication;

import studio.daldefen.ottnavigator.PlayerActivity;

import wl.beast.reloaded.R;

public final class ShowTurnOffWarning extends Lambda implements Function1 {
    public final PlaybackWatcher host;

    @Override
    public Object invoke(Object o1) {
        int min = ((Number) o1).intValue();
        final ChannelManager helper = ChannelManager.instance;
        int hintRes;
        // A true result from latchTouchMode(null) selects the touch wording; otherwise the press
        // wording is used.
        if (helper.latchTouchMode(null)) {
            hintRes = R.string.player_touch_to_cancel;
        } else {
            hintRes = R.string.player_press_to_cancel;
        }
        String hint;
        if (hintRes == 0) {
            hint = "";
        } else {
            hint = OttApplication.getInstance().getString(hintRes);
        }
        PlayerActivity activity = host.activity;
        // The text is the warning, a space, the duration formatted from the minutes, a period and
        // the hint, so an input of 5 shows formatMinuteDuration(resources, 5) in the middle.
        helper.showMessage(activity,
                OttApplication.getInstance().getString(R.string.player_warn_turn_off)
                        + " " + TimeFormatter.formatMinuteDuration(
                        host.activity.getResources(), min) + ". " + hint,
                null
        );
        return Unit.INSTANCE;
    }

    public ShowTurnOffWarning(PlaybackWatcher host) {
        super(1);
        this.host = host;
    }
}
