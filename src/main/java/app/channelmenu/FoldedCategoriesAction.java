/*
 * A no-argument function object that opens the category list filtered to folded categories. It
 * takes the categories from ChannelRepository and keeps those whose metaStore entry has a non-null
 * folder. It then sorts them with a LocaleNameComparator bound to the manager and hands them to
 * ChannelManagerScreen.show2 under a key formed from a string resource plus "/folded".
 */
package app.channelmenu;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import java.util.ArrayList;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class FoldedCategoriesAction extends Lambda implements Function0 {
    public final ChannelManagerScreen manager;
    public final Activity activity;

    @Override
    public Object invoke() {
        ChannelManagerScreen manager = this.manager;
        Activity activity = this.activity;
        // The key passed to show2 is the cfg_channel_manager_categories string with "/folded"
        // appended, so it always differs from that bare string.
        String key = OttApplication.getInstance().getString(R.string.cfg_channel_manager_categories) + "/folded";
        Iterable groups = ChannelRepository.getCategories(TaskScheduler.channelRepository, false, true, false, 5);
        ArrayList folded = new ArrayList<>();
        for (Object obj : groups) {
            Category category = (Category) obj;
            // only categories that have folded content
            if (TaskScheduler.metaStore.getEntry(category).folder != null) {
                folded.add(obj);
            }
        }
        ChannelManagerScreen.show2(manager, activity, key, CollectionsKt.sortedWith(folded, new LocaleNameComparator<>(this.manager)));
        return Unit.INSTANCE;
    }

    public FoldedCategoriesAction(ChannelManagerScreen manager, Activity activity) {
        super(0);
        this.manager = manager;
        this.activity = activity;
    }
}
