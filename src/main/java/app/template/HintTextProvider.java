package app.template;

import app.events.Event;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class HintTextProvider extends hb.i_2 implements gb.l_2 {
    public static final HintTextProvider INSTANCE = new HintTextProvider();

    @Override
    public Object invoke(Object obj) {
        Event it = (Event) obj;
        OttApplication none = OttApplication.NONE;
        return OttApplication.getInstance().getString(R.string.hint_right_jump);
    }

    public HintTextProvider() {
        super(1);
    }
}
