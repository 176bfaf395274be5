package app.ui2;

import android.app.Activity;

public final class ShowAction extends hb.i_2 implements gb.a_2 {
    public final Activity activity;
    public final gb.a_2<wa.h_2> action;

    @Override
    public Object invoke() {
        // Opens the menu on this activity with the given action.
        MenuBuilder.showMenu(MenuBuilder.INSTANCE, activity, action, null, false, 12);
        return wa.h_2.a;
    }

    public ShowAction(Activity activity, gb.a_2<wa.h_2> action) {
        super(0);
        this.activity = activity;
        this.action = action;
    }
}
