package app.settings;

import gb.l_2;
import hb.i_2;

public final class ProviderStatusProvider extends i_2 implements l_2 {
    public static final ProviderStatusProvider INSTANCE = new ProviderStatusProvider();

    public ProviderStatusProvider() {
        super(1);
    }

    /**
     * Returns ActionMenu's player actions; a non-ProviderContext argument fails the cast.
     */
    @Override
    public Object invoke(Object value) {
        ProviderContext context = (ProviderContext) value;
        return ActionMenu.INSTANCE.getPlayerActions(context);
    }
}
