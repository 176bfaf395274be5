/*
 * Per-item update callback that sets a CatMeta's order to the captured boxed index plus one, so 4
 * gives 5. A null index throws NullPointerException when it is unboxed.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IncrementIntegerIndexAction extends Lambda implements Function1 {
    public final Integer $index;

    @Override
    public Object invoke(Object obj) {
        ((CatMeta) obj).order = $index.intValue() + 1;
        return Unit.INSTANCE;
    }

    public IncrementIntegerIndexAction(Integer index)
    {
        super(1);
        this.$index = index;
    }
}
