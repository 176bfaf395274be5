package app.settings;

import app.io.AppUtils;
import gb.Function1;
import hb.Lambda;
import wa.Unit;

public final class ArchiveActionSlot extends Lambda implements Function1 {
    public static final ArchiveActionSlot INSTANCE = new ArchiveActionSlot();

    public ArchiveActionSlot() {
        super(1);
    }

    /**
     * Saves the key map built by AppUtils and returns Unit because the slot yields no value.
     */
    @Override()
    public final Object invoke(Object o) {
        ProviderContext it = (ProviderContext) o;
        AppSettings.Companion.save(AppUtils.buildKeyMap());
        return Unit.INSTANCE;
    }
}
