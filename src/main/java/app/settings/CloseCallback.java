package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class CloseCallback extends Lambda implements Function0 {
    public final ProviderContext host;

    public CloseCallback(ProviderContext host) {
        super(0);
        this.host = host;
    }

    /**
     * Does nothing when the host has no onDismiss, and always returns Unit.INSTANCE.
     */
    @Override
    public Object invoke() {
        Function0<Unit> cb = this.host.onDismiss;
        if (cb != null) {
            cb.invoke();
        }
        return Unit.INSTANCE;
    }
}
