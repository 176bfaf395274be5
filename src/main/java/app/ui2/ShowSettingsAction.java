package app.ui2;

import android.app.Activity;

import gb.a_2;
import hb.i_2;

public final class ShowSettingsAction extends i_2 implements a_2 {
    public final Activity activity;
    public final a_2<wa.h_2> action;

    public ShowSettingsAction(Activity activity, a_2<wa.h_2> action) {
        super(0);
        this.activity = activity;
        this.action = action;
    }

    /**
     * Same call as ShowDialogAction: an AlertHelper alert in activity wired to action.
     */
    @Override
    public Object invoke() {
        AlertHelper.show(AlertHelper.INSTANCE, activity, action, null, false, 12);
        return wa.h_2.a;
    }
}
