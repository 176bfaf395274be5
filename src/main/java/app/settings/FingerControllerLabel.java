package app.settings;

import app.player3.OttApplication;
import gb.a_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class FingerControllerLabel extends i_2 implements a_2 {
    public static final FingerControllerLabel INSTANCE = new FingerControllerLabel();

    public FingerControllerLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        OttApplication ottApplication = OttApplication.NONE;
        // Text is produced by b_2.b with finger_controller on each call, so INSTANCE never caches
        // a label.
        return android.support.v4.media.b_2.b(R.string.finger_controller, -5947055367874573880L);
    }
}
