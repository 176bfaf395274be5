package app.channelmenu;

import android.app.Activity;

import java.util.ArrayList;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.player3.OttApplication;
import base.Unit;
import collections.ListUtils;
import functions.Function0;
import lambdas.LambdaBase;
import wl.beast.reloaded.R;

/**
 * Lists the repository groups whose meta has a child, sorts them by locale name and shows them
 * under the categories config key with "/folded" appended.
 */
public final class FoldedCategoriesAction extends LambdaBase implements Function0 {
    public final ChannelManager manager;
    public final Activity activity;

    @Override
    public Object invoke() {
        ChannelManager manager = this.manager;
        Activity activity = this.activity;
        OttApplication ottApplication = OttApplication.NONE;
        String key = OttApplication.getInstance().getString(R.string.cfg_channel_manager_categories) + "/folded";
        TaskScheduler taskScheduler = TaskScheduler.INSTANCE;
        Iterable groups = ChannelRepository.getGroups(TaskScheduler.repository, false, true, false, 5);
        ArrayList folded = new ArrayList<>();
        for (Object obj : groups) {
            Category category = (Category) obj;
            // only categories that have folded content
            if (TaskScheduler.metaModel.metaFor(category).child != null) {
                folded.add(obj);
            }
        }
        // Filtering runs before sorting, so only kept categories are compared. An empty list is
        // still passed on to showFolded.
        ChannelManager.showFolded(manager, activity, key, ListUtils.sortedWith(folded, new LocaleNameComparator<>(this.manager)));
        return Unit.INSTANCE;
    }

    public FoldedCategoriesAction(ChannelManager manager, Activity activity) {
        super(0);
        this.manager = manager;
        this.activity = activity;
    }
}
