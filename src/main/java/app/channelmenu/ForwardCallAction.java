/*
 * Deferred action that refreshes the ProvidersScreen adapter when invoked. DelayedSafeRunnable
 * hands it to ApplyProviderWidget as the widget's callback.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ForwardCallAction extends Lambda implements Function0 {
    public final ProvidersScreen screen;

    public ForwardCallAction(ProvidersScreen providersScreen) {
        super(0);
        this.screen = providersScreen;
    }

    @Override
    public final Object invoke() {
        this.screen.refreshAdapter();
        return Unit.INSTANCE;
    }
}
