/*
 * A function applied to a ChannelMeta that stores the captured value under the "epg" extra key;
 * the value is cast to String, so it must be a String or null.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ChannelMeta;

public final class EpgSetAction extends Lambda implements Function1 {
    public final Object $epgName;

    public EpgSetAction(Object obj) {
        super(1);
        this.$epgName = obj;
    }

    @Override
    public Object invoke(Object obj) {
        ChannelMeta channelMeta = (ChannelMeta) obj;
        channelMeta.putExtra("epg", (String) this.$epgName);
        return Unit.INSTANCE;
    }
}
