/*
 * Deferred no-argument callback that refreshes the adapter of the providers screen it was built
 * with and returns Unit.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class HostRefreshAction extends Lambda implements Function0 {
    public final ProvidersScreen owner;

    public HostRefreshAction(ProvidersScreen owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        owner.refreshAdapter();
        return Unit.INSTANCE;
    }
}
