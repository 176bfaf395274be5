/*
 * Callback that copies the first number of a stored pair into the codec field of the ChannelMeta
 * it receives.
 */
package app.channelmenu;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ChannelMeta;
import app.strings.StringDecoder;

public final class SetSelectedIdAction extends Lambda implements Function1 {
    public final Pair<Integer, Integer> value;

    public SetSelectedIdAction(Pair<Integer, Integer> value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object p1) {
        ChannelMeta meta = (ChannelMeta) p1;
        StringDecoder.decode(-5947183405144634936L);
        Object first = this.value.getFirst();
        // Zero means no selection
        meta.codec = (Integer) (((Number) first).intValue() == 0 ? null : first);
        return Unit.INSTANCE;
    }
}
