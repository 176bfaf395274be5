/*
 * Opens the channel manager's category list. It fetches categories from the channel repository and
 * drops those whose metadata hide flag is TRUE. It sorts the rest with a NameComparator2 tied to
 * the same manager and passes them, with a localized title, to show2.
 */
package app.channelmenu;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.player3.OttApplication;

import java.util.ArrayList;

import wl.beast.reloaded.R;

public final class OpenCategoryManagerAction extends Lambda implements Function0 {
    public final ChannelManagerScreen manager;
    public final Activity activity;

    @Override public Object invoke() {
        ChannelManagerScreen manager = this.manager;
        Activity activity = this.activity;
        String title = OttApplication.getInstance().getString(R.string.cfg_channel_manager_categories);
        Iterable groups = ChannelRepository.getCategories(TaskScheduler.channelRepository, false, true, false, 5);
        ArrayList list = new ArrayList<>();
        // An empty result from getCategories gives show2 an empty list instead of failing.
        for (Object group : groups) {
            // categories marked as hidden are left out
            if (!Intrinsics.areEqual(TaskScheduler.metaStore.getEntry((Category) group).hide, Boolean.TRUE)) {
                list.add(group);
            }
        }
        // sortedWith returns a new sorted list and leaves the filtered list in its original order.
        ChannelManagerScreen.show2(manager, activity, title, CollectionsKt.sortedWith(list, new NameComparator2<>(this.manager)));
        return Unit.INSTANCE;
    }

    public OpenCategoryManagerAction(ChannelManagerScreen manager, Activity activity) {
        super(0);
        this.manager = manager;
        this.activity = activity;
    }
}
