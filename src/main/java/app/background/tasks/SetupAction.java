package app.background.tasks;

import app.dlna.VodItem;

/**
 * Deferred call that opens the given VOD item on the controller.
 */
public final class SetupAction extends hb.i_2 implements gb.a_2 {
    public final VodBrowser.Controller action;
    public final VodItem entry;

    public SetupAction(VodBrowser.Controller controller, VodItem vodItem) {
        super(0);
        this.action = controller;
        this.entry = vodItem;
    }

    @Override
    public Object invoke() {
        this.action.open(entry);
        return wa.h_2.a;
    }
}
