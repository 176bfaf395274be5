/*
 * Channel menu of recently watched programs. addMainItems walks the watch-history entries and
 * keeps those of kind 1 or 2 whose channel is found in the repository. Each kept entry is added to
 * the list as a new Episode built from its program. When adult content is not allowed, entries
 * whose channel has adult access are skipped. The title is a fixed string resource read once at
 * construction.
 */
package app.browse2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.content.Episode;
import app.history.WatchHistory;
import app.player3.OttApplication;
import app.settings.AppSettings;
import app.store.WatchedSection;



import wl.beast.reloaded.R;

public final class RecentChannelsCategory extends ChannelMenu {
    public final String title5;

    /** Default-argument constructor: bit 2 of the mask selects the default action. */
    public RecentChannelsCategory(Activity activity, Function0<Unit> action, int mask) {
        // Bit 2 of the mask replaces the passed action with EmptyAction. For example, mask 2 or 3
        // uses EmptyAction, while mask 0 or 1 keeps the action.
        super(activity, (mask & 2) != 0 ? EmptyAction.INSTANCE : action);
        this.title5 = OttApplication.getInstance().getString(R.string.category_recent_channels);
    }

    @Override
    public void addMainItems(ArrayList<Object> arr) {
        // The adult setting is read once per call and applies to every entry in this pass.
        boolean adultAllowed = AppSettings.Companion.isAdultAllowed();
        Iterator iterator = WatchHistory.INSTANCE.getSectionEntries().iterator();
        while (iterator.hasNext()) {
            WatchedSection.Entry next = (WatchedSection.Entry) iterator.next();
            // Only kinds 1 and 2 are considered; every other kind reaches default and is skipped.
            switch (next.kind) {
                case 1:
                case 2:
                    // The channel is looked up by the program's separator field. A missing channel
                    // skips the entry rather than adding an episode without one.
                    Channel channel = ChannelRepository.findChannel(TaskScheduler.channelRepository, next.program.separator, null, 2);
                    if (channel != null) {
                        if (!adultAllowed && channel.hasAdultAccess()) {
                            break;
                        }
                        arr.add(new Episode(next.program));
                        break;
                    } else {
                        break;
                    }
                default:
            }
        }
    }

    @Override
    public String getTitle() {
        return this.title5;
    }

    public RecentChannelsCategory(Activity activity, Function0<Unit> action) {
        super(activity, action);
        this.title5 = OttApplication.getInstance().getString(R.string.category_recent_channels);
    }
}
