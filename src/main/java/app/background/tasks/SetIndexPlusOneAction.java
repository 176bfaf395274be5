/*
 * Per-item update callback that sets a ChannelMeta's order to the captured index plus one; for
 * example, index 2 gives order 3.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetIndexPlusOneAction extends Lambda implements Function1 {
    public final int $index;

    @Override
    public Object invoke(Object obj) {
        ((ChannelMeta) obj).order = $index + 1;
        return Unit.INSTANCE;
    }

    public SetIndexPlusOneAction(int index)
    {
        super(1);
        this.$index = index;
    }
}
