/*
 * Behaves like ShowPlayerAction: each run forwards the host, first and second to
 * ActionMenu.processNext in that order and returns Unit, so running it again repeats the same
 * call.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ShowPlayerRetryAction extends Lambda implements Function0 {
    public final ProviderContext host;
    public final ProviderOptions first;
    public final ProviderOptions second;

    public ShowPlayerRetryAction(ProviderContext host, ProviderOptions first, ProviderOptions second) {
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
