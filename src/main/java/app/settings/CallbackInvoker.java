/*
 * Zero-argument function that runs the host's onDismiss callback when one is set and always
 * returns Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallbackInvoker extends Lambda<Unit> implements Function0<Unit> {
    public final ProviderContext host;

    public CallbackInvoker(ProviderContext host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Unit invoke() {
        // The callback is read when invoke runs, not when the object is built, so one set later
        // still runs.
        Function0<Unit> callback = this.host.onDismiss;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
