/*
 * Builds and presents a bottom sheet that lists the controller's tracks as episodes. The sheet's
 * status line is the current Epg's formatted title. Each episode whose provider id resolves to a
 * channel becomes one item, with a date-and-time line and a block of label, channel and relative
 * time. A PlayWithTracksLambda bound to that controller, episode and channel serves as each item's
 * handler.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.actions.TimeFormatter;
import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.content.Episode;
import app.epg3.Epg;
import app.player3.OttApplication;
import player2.PlaybackController;
import wl.beast.reloaded.R;

public final class ShowSearchSheet extends Lambda implements Function1 {
    public static final ShowSearchSheet INSTANCE = new ShowSearchSheet();

    public ShowSearchSheet() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;

        String title =
                OttApplication.getInstance().getString(
                        R.string.future_show_sheet_search_title
                );

        BottomSheet sheet = new BottomSheet(title, null, false, 6);

        // getCurrentEpg(false) may return null, and then the status text is null.
        Epg epg = controller.getCurrentEpg(false);
        String statusText = epg != null ? epg.formatTitle() : null;
        BottomSheet.addStatus(sheet, statusText, null, 2);

        // Items follow list order; an empty list still presents a sheet with only its title and
        // status.
        for (Episode episode : controller.tracks) {

            Channel channel =
                    ChannelRepository.findChannel(
                            TaskScheduler.channelRepository,
                            episode.providerId,
                            null,
                            2
                    );

            // An episode whose provider id finds no channel is left out of the sheet without
            // notice.
            if (channel == null) continue;

            // The line holds the start date, two spaces, then the start and end times joined by a
            // hyphen.
            String timeLine =
                    TimeFormatter.formatYearMonthDay(episode.getStartMillis()) + "  " +
                            TimeFormatter.formatHourMinuteCurrent(episode.getStartMillis()) +
                            "-" +
                            TimeFormatter.formatHourMinuteCurrent(episode.getEndMillis());

            // Three newline-separated lines: the episode label, the channel display name, and the
            // time relative to the start, formatted with the activity's resources.
            String extraLine =
                    episode.getLabel() + "\n" +
                            channel.getDisplayName() + "\n" +
                            TimeFormatter.formatRelativeTime(
                                    episode.getStartMillis(),
                                    controller.activity.getResources()
                            );

            // Only the text, details and handler are supplied; 262138 goes along with the
            // remaining null, zero and false arguments.
            BottomSheet.addItem(
                    sheet,
                    timeLine,
                    0,
                    extraLine,
                    0,
                    null,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    new PlayWithTracksLambda(controller, episode, channel),
                    262138
            );
        }

        // The sheet is presented once, after every item has been added.
        sheet.present(controller.activity);
        return Unit.INSTANCE;
    }
}
