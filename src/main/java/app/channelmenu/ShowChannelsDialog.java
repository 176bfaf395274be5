/*
 * Fills a list by running ActiveChannelCollector over the repository's channels through
 * forEachChannel$default. It passes a copy sorted by ChannelNameComparator3 to
 * ChannelManagerScreen.show2 with a two-part title. sortedWith returns a new list, so data keeps
 * its collection order.
 */
package app.channelmenu;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

import java.util.ArrayList;

/**
 * Lists the channels gathered by ActiveChannelCollector, sorted by display name
 * (ChannelNameComparator3), under a title of two strings joined by '/'.
 */
public final class ShowChannelsDialog extends Lambda implements Function0 {

    public final ChannelManagerScreen screen;

    public final Activity activity;


    public ShowChannelsDialog(ChannelManagerScreen channelManagerScreen, Activity activity) {
        super(0);
        this.screen = channelManagerScreen;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ArrayList data = new ArrayList();
        ChannelRepository.forEachChannel$default(TaskScheduler.channelRepository, null, new ActiveChannelCollector(data), 1);
        ChannelManagerScreen channelManagerScreen = this.screen;
        Activity activity = this.activity;

        String strA0 = OttApplication.getInstance().getString(R.string.cfg_channel_manager_channels);
        // With resource strings A and B, the title passed is "A/B".
        ChannelManagerScreen.show2(channelManagerScreen, activity, strA0 + '/' + OttApplication.getInstance().getString(R.string.ch_manage_status_hidden), CollectionsKt.sortedWith(data, new ChannelNameComparator3<>()));
        return Unit.INSTANCE;
    }
}
