package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.dlna.VodItem;

/**
 * Deferred call that tells a Broadcaster listener the given VOD item is starting.
 */
public final class SetupAction extends Lambda implements Function0 {
    public final Broadcaster.Listener action;
    public final VodItem entry;

    public SetupAction(Broadcaster.Listener controller, VodItem vodItem) {
        super(0);
        this.action = controller;
        this.entry = vodItem;
    }

    @Override
    public Object invoke() {
        this.action.onQueueUpdated(entry);
        return Unit.INSTANCE;
    }
}
