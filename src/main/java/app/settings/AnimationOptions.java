package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

/**
 * Option map for the animations row, with stored keys "-1", "0" and "1".
 */
public final class AnimationOptions extends i_2 implements l_2 {
    public static final AnimationOptions INSTANCE = new AnimationOptions();

    public AnimationOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Labels are localized on each call, while the keys stay fixed so saved values survive a
        // language change.
        return xa.w.C(new wa.c_2[]{
                new wa.c_2<>("-1", OttApplication.getInstance().getString(R.string.no)),
                new wa.c_2<>("0", OttApplication.getInstance().getString(R.string.less_animations)),
                new wa.c_2<>("1", OttApplication.getInstance().getString(R.string.yes))
        });
    }
}
