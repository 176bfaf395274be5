/*
 * Writes the captured index plus one into a ChannelMeta's order, so index 0 becomes 1, matching
 * the other plus-one order setters.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetIndexPlusOneAction3 extends Lambda implements Function1 {
    public final int $index;

    @Override
    public Object invoke(Object obj) {
        ((ChannelMeta) obj).order = $index + 1;
        return Unit.INSTANCE;
    }

    public SetIndexPlusOneAction3(int index)
    {
        super(1);
        this.$index = index;
    }
}
