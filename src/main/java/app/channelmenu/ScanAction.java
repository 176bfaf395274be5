package app.channelmenu;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import java.util.Iterator;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.content.Channel;

/**
 * Sets the codec choice in the meta of every channel in the category, then opens the category
 * menu with the same callbacks.
 */
public final class ScanAction extends Lambda implements Function0 {
    public final Category entry;
    public final Activity activity;
    public final Function0<Unit> onDone;
    public final Function1<Category, Unit> onSelect;
    public final Pair<Integer, Integer> range;

    public ScanAction(Category entry, Activity activity, Function0<Unit> onDone, Function1<? super Category, Unit> onSelect, Pair<Integer, Integer> range) {
        super(0);
        this.entry = entry;
        this.activity = activity;
        this.onDone = onDone;
        this.onSelect = (Function1<Category, Unit>) onSelect;
        this.range = range;
    }

    @Override
    public Object invoke() {
        Iterable channels = ChannelRepository.getChannels(
                TaskScheduler.channelRepository,
                this.entry,
                false,
                true,
                false,
                false,
                26);
        Pair<Integer, Integer> range = this.range;
        // Every channel's meta gets its own SetSelectedIdAction, but all of them share the same
        // range pair.
        Iterator iterator = ((Iterable<Channel>) channels).iterator();
        while (iterator.hasNext()) {
            TaskScheduler.metaStore
                    .getItem((Channel) iterator.next())
                    .edit(new SetSelectedIdAction(range));
        }
        // The menu opens right after the edits. An empty category still opens the menu.
        ChannelMenus.instance.showCategoryMenu(
                this.entry,
                this.activity,
                this.onDone,
                this.onSelect);
        return Unit.INSTANCE;
    }
}
