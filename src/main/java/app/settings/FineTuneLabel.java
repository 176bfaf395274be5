package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

/**
 * Label for the filter entry above the per-field text rows.
 */
public final class FineTuneLabel extends i_2 implements l_2 {
    public static final FineTuneLabel INSTANCE = new FineTuneLabel();

    public FineTuneLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return OttApplication.getInstance().getString(R.string.fine_tune_text_for_fields);
    }
}
