package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelManager;

public final class F1ReadyStateSlot extends Lambda implements Function1 {
    public static final F1ReadyStateSlot INSTANCE = new F1ReadyStateSlot();

    public F1ReadyStateSlot() {
        super(1);
    }

    /**
     * Returns true where ChannelManager finds no phone, and the value is re-read on every call.
     */
    @Override()
    public final Object invoke(Object o) {
        ProviderContext it = (ProviderContext) o;
        return !ChannelManager.instance.hasPhone();
    }
}
