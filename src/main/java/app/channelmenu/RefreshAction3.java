/*
 * Lambda that calls refreshAdapter on the stored ProvidersScreen each time it runs, for use as a
 * no-argument callback.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction3 extends Lambda<Unit> implements Function0<Unit> {
    public final ProvidersScreen owner;

    public RefreshAction3(ProvidersScreen screen) {
        super(0);
        this.owner = screen;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        this.owner.refreshAdapter();
        return Unit.INSTANCE;
    }
}
