/*
 * Opens the channel manager's list of hidden categories. It fetches categories from the channel
 * repository and keeps those whose metadata hide flag is Boolean.TRUE. It sorts them by
 * lower-cased label with ChannelNameComparator2 and passes them to ChannelManagerScreen.show2
 * under a title that joins the categories and hidden strings with a slash.
 */
package app.channelmenu;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import app.content.Category;
import app.player3.OttApplication;
import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;

import wl.beast.reloaded.R;

public final class ShowCategoriesAction extends Lambda implements Function0 {
    public final ChannelManagerScreen this$0;
    public final Activity $activity;

    @Override
    public final Object invoke() {
        Activity activity = this.$activity;
        String strB = OttApplication.getInstance().getString(R.string.cfg_channel_manager_categories) + "/"
                + OttApplication.getInstance().getString(R.string.ch_manage_status_hidden);
        Iterable groups$default = ChannelRepository.getCategories(TaskScheduler.channelRepository, false, true, false, 5);
        ArrayList arrayList = new ArrayList();
        for (Object obj : groups$default) {
            // areEqual against Boolean.TRUE treats a null hide flag as not hidden, so categories
            // with no stored flag are left out.
            if (Intrinsics.areEqual(TaskScheduler.metaStore.getEntry((Category) obj).hide, Boolean.TRUE)) {
                arrayList.add(obj);
            }
        }
        ChannelManagerScreen.show2(this.this$0, activity, strB, CollectionsKt.sortedWith(arrayList, new ChannelNameComparator2<>(this.this$0)));
        return Unit.INSTANCE;
    }

    public ShowCategoriesAction(ChannelManagerScreen channelManagerScreen, Activity activity) {
        super(0);
        this.this$0 = channelManagerScreen;
        this.$activity = activity;
    }
}
