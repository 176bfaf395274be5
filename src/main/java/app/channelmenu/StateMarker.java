/*
 * Stateless singleton function that sets the child flag in a channel's stored meta to true and
 * then prompts the meta store's syncer. StateResetter reverses it by setting the flag back to
 * null.
 */
package app.channelmenu;

import app.background.tasks.ChannelMeta;
import app.background.tasks.MetaStore;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StateMarker extends Lambda implements Function1 {
    public static final StateMarker INSTANCE = new StateMarker();

    public StateMarker() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Channel channel = (Channel) obj;
        StringDecoder.decode(-5947185213325866552L);
        MetaStore metaStore = TaskScheduler.metaStore;
        ChannelMeta item = metaStore.getItem(channel);
        StringDecoder.decode(-5947185200440964664L);
        item.child = true;
        // The syncer is prompted even when the flag was already true, so repeated calls each
        // request a sync.
        metaStore.itemSyncer.runIfDue();
        return Unit.INSTANCE;
    }
}
