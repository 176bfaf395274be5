/*
 * Deferred menu rebuild. When invoked, it passes the context, action and fallbackAction to
 * ActionMenu.buildItems and returns Unit, and it leaves the provider list unchanged.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class ProcessEntryAction extends Lambda implements Function0 {
    public final ProviderOptions action;
    public final ProviderOptions fallbackAction;
    public final ProviderContext state;

    @Override
    public Object invoke() {
        ActionMenu.INSTANCE.buildItems(state, action, fallbackAction);
        return Unit.INSTANCE;
    }

    public ProcessEntryAction(ProviderContext providerContext, ProviderOptions providerOptions, ProviderOptions providerOptions2) {
        super(0);
        this.state = providerContext;
        this.action = providerOptions;
        this.fallbackAction = providerOptions2;
    }
}
