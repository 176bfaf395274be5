/*
 * Click action of the user-sources item. It passes the context to
 * EpgSourcesDialog2.showSourcesDialog and returns Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends Lambda<Unit> implements Function1<ProviderContext, Unit> {
    public static final ReloadAction INSTANCE = new ReloadAction();

    public ReloadAction() {
        super(1);
    }

    @Override
    public Unit invoke(ProviderContext providerContext) {
        EpgSourcesDialog2.showSourcesDialog(providerContext);
        return Unit.INSTANCE;
    }
}
