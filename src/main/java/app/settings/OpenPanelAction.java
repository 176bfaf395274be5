package app.settings;

import app.channelmenu.ProvidersScreen;
import base.Unit;
import functions.Function1;
import lambdas.LambdaBase;

public final class OpenPanelAction extends LambdaBase implements Function1<ProviderContext, Unit> {
    public static final OpenPanelAction INSTANCE = new OpenPanelAction();

    public OpenPanelAction() {
        super(1);
    }

    @Override
    public Unit invoke(ProviderContext it) {
        // Each invocation builds a new ProvidersScreen. No screen is reused between calls.
        new ProvidersScreen().setUpDialog(it.activity);
        return Unit.INSTANCE;
    }
}
