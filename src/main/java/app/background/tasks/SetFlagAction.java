package app.background.tasks;

import gb.Function1;
import hb.LambdaBase;
import wa.Unit;

/**
 * Stores TRUE when flagged and null otherwise, so unflagged entries carry no fav value.
 */
public final class SetFlagAction extends LambdaBase implements Function1 {
    public final boolean flag;

    @Override
    public Object invoke(Object meta) {
        ((ChannelMeta) meta).fav = this.flag ? Boolean.TRUE : null;
        return Unit.INSTANCE;
    }

    public SetFlagAction(boolean flag) {
        super(1);
        this.flag = flag;
    }
}
