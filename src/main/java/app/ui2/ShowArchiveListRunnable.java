/*
 * Builds and presents a bottom sheet of archive episodes, titled with the programme's formatted
 * title; picking one calls onSelect with that episode and its channel. Each episode's channel is
 * resolved from its providerId, and episodes with no matching channel are left out. Any exception
 * while building or presenting goes to reportError.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import android.app.Activity;

import app.actions.TimeFormatter;
import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.content.Episode;
import app.epg3.Epg;
import app.http.RequestScheduler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class ShowArchiveListRunnable implements Runnable
{
    public final Activity activity;
    public final ArrayList<Episode> items;
    public final Epg program;
    public final Function2 onSelect;

    /**
     * The three WeakReference arguments are not stored.
     */
    public ShowArchiveListRunnable(final WeakReference weakReference, final WeakReference weakReference2, final WeakReference weakReference3, final Epg program, final ArrayList<Episode> items, final Activity activity, final Function2 onSelect) {
        this.program = program;
        this.items = items;
        this.activity = activity;
        this.onSelect = onSelect;
    }

    @Override
    public final void run() {
        try {
            final BottomSheet bottomSheet = new BottomSheet(this.program.formatTitle(), null, false, 6);
            final Iterator<Episode> iterator = this.items.iterator();
            while (iterator.hasNext()) {
                final Episode episodeInfo = iterator.next();
                final Channel entry = ChannelRepository.findChannel(TaskScheduler.channelRepository, episodeInfo.providerId, null, 2);
                if (entry != null) {
                    // The subtitle has three lines: the channel's display name, then the start
                    // date, then the start-end times followed by two spaces and a relative-time
                    // text for the start, built with the activity's resources.
                    BottomSheet.addItem(bottomSheet, episodeInfo.getLabel(), 0, entry.getDisplayName() + '\n' + TimeFormatter.formatYearMonthDay(episodeInfo.getStartMillis()) + '\n' + TimeFormatter.formatHourMinuteCurrent(episodeInfo.getStartMillis()) + '-' + TimeFormatter.formatHourMinuteCurrent(episodeInfo.getEndMillis()) + "  " + TimeFormatter.formatRelativeTime(episodeInfo.getStartMillis(), this.activity.getResources()), 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new ItemClickAction(this.onSelect, episodeInfo, entry), 262138);
                }
            }
            // The sheet is presented even when no episode produced an item.
            bottomSheet.present(this.activity);
        }
        catch (Exception ex) {
            RequestScheduler.INSTANCE.reportError(ex, null);
        }
    }
}
