package app.settings;

import app.player3.OttApplication;
import gb.a_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class QuickActionsLabel extends i_2 implements a_2 {
    public static final QuickActionsLabel INSTANCE = new QuickActionsLabel();

    public QuickActionsLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        OttApplication ottApplication = OttApplication.NONE;
        // Text comes from b_2.b with quick_actions on every call; INSTANCE itself holds no text.
        return android.support.v4.media.b_2.b(R.string.quick_actions, -5947055208960783928L);
    }
}
