package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

/**
 * Label for the channel name field row, resolved on each call.
 */
public final class FieldNameLabel extends i_2 implements l_2 {
    public static final FieldNameLabel INSTANCE = new FieldNameLabel();

    public FieldNameLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return OttApplication.getInstance().getString(R.string.field_name_of_tv_channel);
    }
}
