/*
 * Adapts a Broadcaster listener to a no-argument callback that calls its onStop and returns Unit,
 * so the stop can be passed wherever a Function0 is expected.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class FlushAction extends Lambda implements Function0 {
    public final Broadcaster.Listener action;

    @Override // Function0
    public Object invoke() {
        this.action.onStop();
        return Unit.INSTANCE;
    }

    public FlushAction(Broadcaster.Listener listener) {
        super(0);
        this.action = listener;
    }
}
