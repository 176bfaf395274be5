package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ChannelMeta;

/**
 * Edit callback for ChannelMeta that overwrites the name with the captured value, null included.
 */
public final class RenameAction extends Lambda implements Function1 {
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
