package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class ActionDelayText extends i_2 implements l_2 {
    public static final ActionDelayText INSTANCE = new ActionDelayText();

    public ActionDelayText() {
        super(1);
    }

    @Override
    public final Object invoke(Object p_ProviderContext) {
        // Label for the AppSettings.ACTION_DELAY item, whose choices come from DelayOptions.
        return OttApplication.getInstance().getString(R.string.delay_before_acting);
    }
}
