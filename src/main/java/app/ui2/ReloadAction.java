/*
 * Zero-argument callback that makes the ActivityController rebuild its menu items and returns
 * Unit, so a menu refresh can be passed as a function value.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ReloadAction extends Lambda implements Function0 {
    public final ActivityController target;

    @Override
    public Object invoke() {
        target.updateMenuItems();
        return Unit.INSTANCE;
    }

    public ReloadAction(ActivityController target) {
        super(0);
        this.target = target;
    }
}
