/*
 * Per-item update callback that sets a CatMeta's hide field. A true flag stores Boolean true, and
 * a false flag stores null rather than false.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetCheckedFlagAction extends Lambda implements Function1 {
    public final boolean $flag;

    @Override
    public Object invoke(Object obj) {
        ((CatMeta) obj).hide = $flag ? Boolean.valueOf(true) : (Boolean) null;
        return Unit.INSTANCE;
    }

    public SetCheckedFlagAction(boolean flag)
    {
        super(1);
        this.$flag = flag;
    }
}
