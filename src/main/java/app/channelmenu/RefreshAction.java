package app.channelmenu;

import wa.Unit;

public final class RefreshAction extends hb.Lambda implements gb.Function0 {
    public final app.channelmenu.ProvidersScreen owner;

    /**
     * Re-renders the providers list.
     */
    public Object invoke() {
        owner.refreshAdapter();
        return Unit.INSTANCE;
    }

    public RefreshAction(final app.channelmenu.ProvidersScreen providersScreen) {
        super(0);
        this.owner = providersScreen;
    }
}
