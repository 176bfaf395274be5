/*
 * Deferred action that fetches channels from the shared channel repository with a fixed set of
 * flags and sorts them by ChannelNameComparator. It then shows them on the channel manager screen
 * under the all-channels title string, in the activity it was built with.
 */
package app.channelmenu;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class LoadAllChannelsAction extends Lambda implements Function0 {
    public final ChannelManagerScreen owner;
    public final Activity activity;

    public LoadAllChannelsAction(ChannelManagerScreen channelManagerScreen, Activity activity) {
        super(0);
        this.owner = channelManagerScreen;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ChannelManagerScreen owner = this.owner;
        Activity activity = this.activity;
        String string = OttApplication.getInstance().getString(R.string.category_all_channels);
        // sortedWith returns a new sorted list, so the repository's own ordering is left as it
        // was.
        ChannelManagerScreen.show2(owner, activity, string, CollectionsKt.sortedWith(ChannelRepository.getChannels(TaskScheduler.channelRepository, null, false, true, false, false, 27), new ChannelNameComparator<>()));
        return Unit.INSTANCE;
    }
}
