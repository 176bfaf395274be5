package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred call that tells a Broadcaster listener to refresh and returns Unit.INSTANCE.
 */
public final class ActionTask extends Lambda implements Function0 {
    public final Broadcaster.Listener action;

    public ActionTask(Broadcaster.Listener controller) {
        super(0);
        this.action = controller;
    }

    @Override
    public Object invoke() {
        this.action.onRefresh();
        return Unit.INSTANCE;
    }
}
