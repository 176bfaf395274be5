/*
 * Gathers every channel of one provider account and shows them in the channel manager screen.
 * forEachChannel feeds each channel to a CollectItemsAction that appends it to a new list. The
 * list is sorted by display name with CaseInsensitiveComparator and passed to
 * ChannelManagerScreen.show2 under a title of the form label/provider-name.
 */
package app.channelmenu;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.player3.OttApplication;
import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.playback.ProviderRepository;
import wl.beast.reloaded.R;

public final class LoadChannelsAction extends Lambda implements Function0 {
    public final Activity activity;
    public final ChannelManagerScreen fragment;
    public final ProviderRepository.Account provider;

    public LoadChannelsAction(ProviderRepository.Account account, ChannelManagerScreen channelManager, Activity activity) {
        super(0);
        this.provider = account;
        this.fragment = channelManager;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // A new list is made on each invoke, so repeated runs never carry over channels from
        // earlier ones.
        ArrayList list = new ArrayList<>();
        ChannelRepository channelRepository = TaskScheduler.channelRepository;
        CollectItemsAction collectItemsAction = new CollectItemsAction(list);
        channelRepository.forEachChannel(this.provider.id, collectItemsAction);
        ChannelManagerScreen channelManager = this.fragment;
        Activity activity = this.activity;
        OttApplication ottApplication2 = OttApplication.getInstance();
        String string = ottApplication2.getString(R.string.cfg_channel_manager_channels);
        // For example, a label "Channels" and a provider named "Home" give the title
        // "Channels/Home".
        String string2 = string + "/" + this.provider.name;
        CaseInsensitiveComparator caseInsensitiveComparator = new CaseInsensitiveComparator<>();
        // sortedWith returns a new sorted list; the collected list itself keeps the order in which
        // forEachChannel delivered the channels.
        List list2 = CollectionsKt.sortedWith(list, caseInsensitiveComparator);
        ChannelManagerScreen.show2(channelManager, activity, string2, list2);
        return Unit.INSTANCE;
    }
}
