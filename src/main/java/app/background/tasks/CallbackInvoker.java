/*
 * Adapts a Broadcaster.Listener to a Kotlin no-argument function: each invoke calls the stored
 * listener's onReady once and returns Unit.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallbackInvoker extends Lambda implements Function0 {
    public final Broadcaster.Listener callback;

    public CallbackInvoker(Broadcaster.Listener listener) {
        super(0);
        this.callback = listener;
    }

    @Override
    public Object invoke() {
        this.callback.onReady();
        return Unit.INSTANCE;
    }
}
