/*
 * Walks every channel in the repository with a FavoriteCollector that fills a list. It sorts that
 * list with ChannelNameComparator and passes it, with the joined title, to
 * ChannelManagerScreen.show2 for the given activity.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.player3.OttApplication;
import java.util.ArrayList;
import wl.beast.reloaded.R;

/**
 * Shows the channel manager with the favourite channels, titled from two string resources
 * joined by "/".
 */
public final class ShowChannelGroupsAction extends Lambda<Unit> implements Function0<Unit> {

    public final ChannelManagerScreen channelManager;

    public final Activity activity;

    public ShowChannelGroupsAction(ChannelManagerScreen channelManager, Activity activity) {
        super(0);
        this.channelManager = channelManager;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        ArrayList arrayList = new ArrayList();
        ChannelRepository.forEachChannel$default(TaskScheduler.channelRepository, null, new FavoriteCollector(arrayList), 1);
        // sortedWith returns a new sorted list, so the collected list itself stays in visit order.
        ChannelManagerScreen.show2(this.channelManager, this.activity, OttApplication.getInstance().getString(R.string.cfg_channel_manager_channels) + "/" + OttApplication.getInstance().getString(R.string.category_by_favorite), CollectionsKt.sortedWith(arrayList, new ChannelNameComparator<>()));
        return Unit.INSTANCE;
    }
}
