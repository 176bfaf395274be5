package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

/**
 * Label for the show name field row, resolved from resources on each call.
 */
public final class TvShowFieldLabel extends i_2 implements l_2 {
    public static final TvShowFieldLabel INSTANCE = new TvShowFieldLabel();

    public TvShowFieldLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return OttApplication.getInstance().getString(R.string.field_name_of_tv_show);
    }
}
