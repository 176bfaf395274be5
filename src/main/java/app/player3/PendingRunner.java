/*
 * Function0 wrapper that refreshes the captured provider settings each time it is invoked and
 * returns Unit, so refresh can be passed where a callback is expected.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;




final class PendingRunner extends Lambda<Unit> implements Function0<Unit> {

    public final ProviderSettings callback;

    PendingRunner(ProviderSettings callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        this.callback.refresh();
        return Unit.INSTANCE;
    }
}
