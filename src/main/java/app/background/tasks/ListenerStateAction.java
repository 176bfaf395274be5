package app.background.tasks;

import app.brightness.BaseActivity;
import gb.Function0;
import hb.Lambda;
import wa.Unit;

/**
 * Wraps a single onError call as a Function0, so it can be scheduled like any other action.
 */
public final class ListenerStateAction extends Lambda implements Function0 {
    public final Broadcaster.Listener listener;
    public final BaseActivity state;

    public ListenerStateAction(Broadcaster.Listener listener, BaseActivity baseActivity) {
        super(0);
        this.listener = listener;
        this.state = baseActivity;
    }

    @Override
    public Object invoke() {
        this.listener.onError(this.state);
        return Unit.INSTANCE;
    }
}
