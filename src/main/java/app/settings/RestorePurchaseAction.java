/*
 * Reads the current WITH_STATS preference and hands it to PurchaseRestorer.restore; the context is
 * not used, and MainMenu binds the same preference in the With stats row.
 */
package app.settings;

import app.billing.PurchaseRestorer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RestorePurchaseAction extends Lambda implements Function1 {
    public static final RestorePurchaseAction INSTANCE = new RestorePurchaseAction();

    @Override
    public final Object invoke(Object arg) {
        ProviderContext it = (ProviderContext) arg;
        PurchaseRestorer.restore(Preferences.getValue$default(Preferences.WITH_STATS, false, 1, null));
        return Unit.INSTANCE;
    }

    public RestorePurchaseAction() {
        super(1);
    }
}
