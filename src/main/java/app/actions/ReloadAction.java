package app.actions;

import hb.Lambda;

import gb.Function0;

import wa.Unit;

public final class ReloadAction extends Lambda implements Function0 {
    public final ProviderSettings owner;

    public ReloadAction(ProviderSettings providerSettings) {
        super(0);
        this.owner = providerSettings;
    }

    @Override // gb.Function0
    public Object invoke() {
        this.owner.populate();
        return Unit.INSTANCE;
    }
}
