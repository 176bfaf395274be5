package app.settings;

import app.actions.UiHelper;
import gb.Function1;
import hb.Lambda;

public final class F1ReadyStateSlot extends Lambda implements Function1 {
    public static final F1ReadyStateSlot INSTANCE = new F1ReadyStateSlot();

    public F1ReadyStateSlot() {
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
