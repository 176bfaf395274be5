package app.channelmenu;

import app.background.tasks.ChannelMeta;
import base.Unit;
import functions.Function1;
import lambdas.LambdaBase;

/**
 * Edit callback for ChannelMeta that overwrites the name with the captured value, null included.
 */
public final class RenameAction extends LambdaBase implements Function1 {
    public final String value;

    @Override
    public Object invoke(Object obj) {
        ChannelMeta channelMeta = (ChannelMeta) obj;
        channelMeta.name = this.value;
        return Unit.INSTANCE;
    }

    public RenameAction(String str) {
        super(1);
        this.value = str;
    }
}
