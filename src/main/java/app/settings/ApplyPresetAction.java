/*
 * Defers a call to ActionMenu.buildItems: the host and both option sets are captured at
 * construction and passed in the same order each time this zero-argument function is invoked.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ApplyPresetAction extends Lambda implements Function0 {
    public final ProviderContext host;
    public final ProviderOptions first;
    public final ProviderOptions second;

    public ApplyPresetAction(ProviderContext p, ProviderOptions x, ProviderOptions x1) {
        super(0);
        this.host = p;
        this.first = x;
        this.second = x1;
    }

    @Override
    public Object invoke() {
        ActionMenu.INSTANCE.buildItems(this.host, this.first, this.second);
        return Unit.INSTANCE;
    }
}
