/*
 * Collects channels into a list, sorts them by case-insensitive display name and shows them on the
 * ChannelManagerScreen under a title built from two string resources joined by a slash.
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
import java.util.ArrayList;
import wl.beast.reloaded.R;

public final class ChannelListAction extends Lambda implements Function0 {
    public final Activity activity;
    public final ChannelManagerScreen owner;

    public ChannelListAction(ChannelManagerScreen channelManagerScreen, Activity activity2) {
        super(0);
        this.owner = channelManagerScreen;
        this.activity = activity2;
    }

    @Override
    public Object invoke() {
        ArrayList arrayList = new ArrayList();
        // The FilterAddAction callback fills arrayList as the repository walks its channels; that
        // callback decides which channels are kept.
        ChannelRepository.forEachChannel$default(TaskScheduler.channelRepository, null, new FilterAddAction(arrayList), 1);
        ChannelManagerScreen channelManagerScreen = this.owner;
        Activity activity2 = this.activity;
        String string = OttApplication.getInstance().getString(R.string.cfg_channel_manager_channels);
        // The title reads "<channels label>/<access restricted label>", and the list is sorted
        // with CaseInsensitiveComparator3 before it is handed over.
        ChannelManagerScreen.show2(channelManagerScreen, activity2, string + "/" + OttApplication.getInstance().getString(R.string.access_restricted), CollectionsKt.sortedWith(arrayList, new CaseInsensitiveComparator3()));
        return Unit.INSTANCE;
    }
}
