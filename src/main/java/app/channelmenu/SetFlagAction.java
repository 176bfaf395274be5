/*
 * Stores Boolean.TRUE as the channel's child value in MetaStore, then calls itemSyncer.runIfDue so
 * a due sync sees it. ResetFlagAction writes null the same way, and getItem must return an entry
 * for the channel.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.MetaStore;
import app.background.tasks.TaskScheduler;
import app.content.Channel;

public final class SetFlagAction extends Lambda implements Function0 {

    public final Channel channel;


    public SetFlagAction(Channel channel) {
        super(0);
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        MetaStore metaStore = TaskScheduler.metaStore;
        metaStore.getItem(this.channel).child = Boolean.TRUE;
        metaStore.itemSyncer.runIfDue();
        return Unit.INSTANCE;
    }
}
