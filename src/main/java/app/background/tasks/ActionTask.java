package app.background.tasks;

/**
 * Deferred call that refreshes the given controller and returns wa.h_2.a.
 */
public final class ActionTask extends hb.i_2 implements gb.a_2 {
    public final VodBrowser.Controller action;

    public ActionTask(VodBrowser.Controller controller) {
        super(0);
        this.action = controller;
    }

    @Override
    public Object invoke() {
        this.action.refresh();
        return wa.h_2.a;
    }
}
