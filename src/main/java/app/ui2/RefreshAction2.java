/*
 * Zero-argument function that, when invoked, calls ActivityController.showZoomMenu$default on the
 * owner with null and 1, then returns Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction2 extends Lambda implements Function0 {
    public final ActivityController owner;

    public RefreshAction2(ActivityController owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        ActivityController.showZoomMenu$default(owner, null, 1);
        return Unit.INSTANCE;
    }
}
