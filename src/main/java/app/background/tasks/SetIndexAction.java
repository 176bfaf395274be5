/*
 * Per-item update callback that writes the captured index unchanged into a ChannelMeta's num
 * field, unlike the order setters, which add one.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetIndexAction extends Lambda implements Function1 {
    public final int $index;

    @Override
    public Object invoke(Object obj) {
        ((ChannelMeta) obj).num = $index;
        return Unit.INSTANCE;
    }

    public SetIndexAction(int index)
    {
        super(1);
        this.$index = index;
    }
}
