/*
 * Shows a new ProvidersScreen through setUpDialog on the context's activity each time it is
 * invoked; the rest of the context is ignored and the singleton keeps no state.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.channelmenu.ProvidersScreen;

public final class OpenPanelAction extends Lambda<Unit> implements Function1<ProviderContext, Unit> {
    public static final OpenPanelAction INSTANCE = new OpenPanelAction();

    public OpenPanelAction() {
        super(1);
    }

    @Override
    public Unit invoke(ProviderContext it) {
        new ProvidersScreen().setUpDialog(it.activity);
        return Unit.INSTANCE;
    }
}
