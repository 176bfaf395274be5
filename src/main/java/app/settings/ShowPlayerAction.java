/*
 * A no-argument callback that, when run, passes the stored host and both option nodes, first then
 * second, to ActionMenu.processNext and returns Unit; its fields never change after construction.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ShowPlayerAction extends Lambda implements Function0 {
    public final ProviderContext host;
    public final ProviderOptions first;
    public final ProviderOptions second;

    public ShowPlayerAction(ProviderContext host, ProviderOptions first, ProviderOptions second) {
        super(0);
        this.host = host;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        ActionMenu.INSTANCE.processNext(this.host, this.first, this.second);
        return Unit.INSTANCE;
    }
}
