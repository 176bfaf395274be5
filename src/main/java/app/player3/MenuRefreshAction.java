/*
 * Wraps a refresh of a ProviderSettings object as a no-argument callback: invoke calls refresh on
 * the captured settings and returns Unit.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class MenuRefreshAction extends Lambda implements Function0 {
    public final ProviderSettings<ProviderSettings.Config> state;

    public MenuRefreshAction(ProviderSettings<ProviderSettings.Config> $receiver) {
        super(0);
        this.state = $receiver;
    }

    @Override
    public Object invoke() {
        this.state.refresh();
        return Unit.INSTANCE;
    }
}
