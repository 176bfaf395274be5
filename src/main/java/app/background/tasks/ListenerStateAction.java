/*
 * No-argument function object that sends onError to one stored listener with the stored activity,
 * then returns Unit. It does no scheduling, so the caller decides the thread.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.brightness.BaseActivity;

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
