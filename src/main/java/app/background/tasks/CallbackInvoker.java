package app.background.tasks;

/**
 * Calls the listener's onReady each time it is invoked.
 */
public final class CallbackInvoker extends hb.i_2 implements gb.a_2 {
    public final Broadcaster.Listener callback;

    public CallbackInvoker(Broadcaster.Listener listener) {
        super(0);
        this.callback = listener;
    }

    @Override
    public Object invoke() {
        this.callback.onReady();
        return wa.h_2.a;
    }
}
