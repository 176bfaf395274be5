package app.settings;

import app.actions.ChannelManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the provider site through ChannelManager on the context's activity, leaving the second argument
 * at its default.
 */
public final class OpenPurchaseAction extends Lambda implements Function1 {
    public static final OpenPurchaseAction INSTANCE = new OpenPurchaseAction();

    @Override
    public final Object invoke(Object arg) {
        ProviderContext it = (ProviderContext) arg;
        ChannelManager.openProviderSite(ChannelManager.instance, it.activity, null, 2);
        return Unit.INSTANCE;
    }

    public OpenPurchaseAction() {
        super(1);
    }
}
