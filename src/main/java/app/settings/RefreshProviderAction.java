/*
 * Zero-argument callback that reopens the user sources dialog for its stored provider context and
 * returns Unit, so it can stand wherever a Function0 is expected.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class RefreshProviderAction extends Lambda implements Function0 {
    public final ProviderContext context;

    public RefreshProviderAction(ProviderContext providerContext) {
        super(0);
        this.context = providerContext;
    }

    @Override
    public Object invoke() {
        UserSourcesDialog.showSourcesDialog(this.context);
        return Unit.INSTANCE;
    }
}
