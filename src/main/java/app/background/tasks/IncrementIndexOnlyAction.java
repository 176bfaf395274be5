/*
 * Per-item update callback that sets a CatMeta's order to the captured index plus one; for
 * example, index 0 gives order 1.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IncrementIndexOnlyAction extends Lambda implements Function1 {
    public final int $index;

    @Override
    public Object invoke(Object obj) {
        ((CatMeta) obj).order = $index + 1;
        return Unit.INSTANCE;
    }

    public IncrementIndexOnlyAction(int index)
    {
        super(1);
        this.$index = index;
    }
}
