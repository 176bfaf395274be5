package app.channelmenu;

import app.background.tasks.ChannelMeta;
import base.Pair2;
import base.Unit;
import decoding.StringDecoder;
import functions.Function1;
import lambdas.LambdaBase;

/**
 * Sets the meta's codec from the pair. Only the first element is read and the second is ignored.
 */
public final class SetSelectedIdAction extends LambdaBase implements Function1 {
    public final Pair2<Integer, Integer> value;

    public SetSelectedIdAction(Pair2<Integer, Integer> value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object p1) {
        ChannelMeta meta = (ChannelMeta) p1;
        StringDecoder.decode(-5947183405144634936L);
        Object first = this.value.first;
        // Zero means no selection
        meta.codec = (Integer) (((Number) first).intValue() == 0 ? null : first);
        return Unit.INSTANCE;
    }
}
