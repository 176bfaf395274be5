package app.ui2;

import android.app.Activity;

import gb.a_2;
import hb.i_2;

public final class OpenPlayerAction extends i_2 implements a_2 {
    public final PlayerMenu controller;
    public final Activity activity;

    public OpenPlayerAction(PlayerMenu controller, Activity activity) {
        super(0);
        this.controller = controller;
        this.activity = activity;
    }

    /**
     * Shows the player menu in activity through PlayerMenu.showMenu on this controller.
     */
    @Override
    public Object invoke() {
        PlayerMenu.showMenu(this.controller, this.activity);
        return wa.h_2.a;
    }
}
