package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

/**
 * Label for the 12-hour clock row, resolved from resources on each call.
 */
public final class TimeImportLabel extends i_2 implements l_2 {
    public static final TimeImportLabel INSTANCE = new TimeImportLabel();

    public TimeImportLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return OttApplication.getInstance().getString(R.string.cfg_time_imp);
    }
}
