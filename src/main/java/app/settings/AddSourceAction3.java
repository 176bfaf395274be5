/*
 * When invoked, appends action to state.providers first. It then asks ActionMenu to rebuild the
 * items for the context, with fallbackAction as the second argument and null as the third.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class AddSourceAction3 extends Lambda implements Function0 {
    public final ProviderOptions action;
    public final ProviderOptions fallbackAction;
    public final ProviderContext state;

    @Override
    public Object invoke() {
        state.providers.add(action);
        ActionMenu.INSTANCE.buildItems(state, fallbackAction, null);
        return Unit.INSTANCE;
    }

    public AddSourceAction3(ProviderContext providerContext, ProviderOptions providerOptions, ProviderOptions providerOptions2) {
        super(0);
        this.state = providerContext;
        this.action = providerOptions;
        this.fallbackAction = providerOptions2;
    }
}
