package app.settings;

import app.actions.UiHelper;
import gb.Function1;
import hb.Lambda;

public final class F7ReadyStateSlot extends Lambda implements Function1 {
    public static final F7ReadyStateSlot INSTANCE = new F7ReadyStateSlot();

    public F7ReadyStateSlot() {
        super(1);
    }

    /**
     * Returns true while UiHelper reports not ready, and the value is re-read on every call.
     */
    @Override()
    public final Object invoke(Object o) {
        ProviderContext it = (ProviderContext) o;
        return !UiHelper.INSTANCE.isReady();
    }
}
