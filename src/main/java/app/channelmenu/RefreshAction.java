/*
 * No-argument action bound to one providers screen. Invoking it calls that screen's refreshAdapter
 * and returns Unit, so it can be passed wherever a Kotlin Function0 callback is expected.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class RefreshAction extends Lambda implements Function0 {
    public final app.channelmenu.ProvidersScreen owner;

    public Object invoke() {
        owner.refreshAdapter();
        return Unit.INSTANCE;
    }

    public RefreshAction(final app.channelmenu.ProvidersScreen providersScreen) {
        super(0);
        this.owner = providersScreen;
    }
}
