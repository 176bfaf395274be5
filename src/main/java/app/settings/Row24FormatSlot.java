package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class Row24FormatSlot extends Lambda implements Function1 {
    public static final Row24FormatSlot INSTANCE = new Row24FormatSlot();

    public Row24FormatSlot() {
        super(1);
    }

    /**
     * The result is the player actions for this context (ActionMenu.getPlayerActions) and is recomputed on every call.
     */
    @Override()
    public final Object invoke(Object o) {
        ProviderContext it = (ProviderContext) o;
        return ActionMenu.INSTANCE.getPlayerActions(it);
    }
}
