/*
 * Flips a group's hide flag in its metadata, treating null as false, so null or FALSE becomes TRUE
 * and TRUE becomes FALSE. It then asks the item syncer to run if due.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ChannelMeta;
import app.background.tasks.MetaStore;
import app.background.tasks.TaskScheduler;
import app.content.Channel;

public final class ToggleGroupFlagAction extends Lambda implements Function0 {
    public final Channel group;

    @Override public Object invoke() {
        MetaStore store = TaskScheduler.metaStore;
        ChannelMeta item = store.getItem(this.group);
        Boolean bool = item.hide;
        item.hide = Boolean.valueOf(!(bool == null ? false : bool.booleanValue()));
        // The sync request comes after the flag is written, so any sync it performs picks up the
        // new value.
        store.itemSyncer.runIfDue();
        return Unit.INSTANCE;
    }

    public ToggleGroupFlagAction(Channel group) {
        super(0);
        this.group = group;
    }
}
