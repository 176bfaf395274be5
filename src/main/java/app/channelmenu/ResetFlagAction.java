/*
 * Writes null as the channel's child value in MetaStore, then asks itemSyncer to run if due.
 * SetFlagAction is the counterpart that stores TRUE, and null is a separate state from FALSE.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.MetaStore;
import app.background.tasks.TaskScheduler;
import app.content.Channel;

public final class ResetFlagAction extends Lambda implements Function0 {

    public final Channel channel;


    public ResetFlagAction(Channel channel) {
        super(0);
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        MetaStore metaStore = TaskScheduler.metaStore;
        metaStore.getItem(this.channel).child = null;
        // The sync check comes after the write, so a sync that is due sees the new value.
        metaStore.itemSyncer.runIfDue();
        return Unit.INSTANCE;
    }
}
