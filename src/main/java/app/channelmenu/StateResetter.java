/*
 * Stateless singleton function that clears a channel's child flag by setting it to null, not
 * false, and then prompts the meta store's syncer.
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

public final class StateResetter extends Lambda implements Function1 {
    public static final StateResetter INSTANCE = new StateResetter();

    public StateResetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Channel channel = (Channel) obj;
        StringDecoder.decode(-5947185028642272824L);
        MetaStore metaStore = TaskScheduler.metaStore;
        ChannelMeta item = metaStore.getItem(channel);
        StringDecoder.decode(-5947185015757370936L);
        // Every call writes null and prompts the syncer, even when the flag was already null.
        // StateMarker is the counterpart that stores true.
        item.child = null;
        metaStore.itemSyncer.runIfDue();
        return Unit.INSTANCE;
    }
}
