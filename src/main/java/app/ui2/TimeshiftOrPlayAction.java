/*
 * Action whose path depends on controller.mode. In mode 0 it presents a bottom sheet titled with
 * the timeshift strings, offering two options: one runs ScheduleAction and the other runs
 * RetryTargetAction. In any other mode it calls PlayerActivity.startPlaybackDefault with the
 * current show, channel and bread.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import player2.PlaybackController;
import studio.daldefen.ottnavigator.PlayerActivity;
import wl.beast.reloaded.R;

public final class TimeshiftOrPlayAction extends Lambda implements Function1 {
    public static final TimeshiftOrPlayAction INSTANCE = new TimeshiftOrPlayAction();

    public TimeshiftOrPlayAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;

        if (controller.mode == 0) {

            // The title joins two resource strings with ". ", so "Timeshift" and "On" would give
            // "Timeshift. On".
            String title =
                    OttApplication.getInstance().getString(R.string.player_menu_timeshift) +
                            ". " +
                            OttApplication.getInstance().getString(R.string.player_menu_timeshift_on_details);

            // Each call builds a fresh sheet, so its items never carry over from an earlier call.
            BottomSheet sheet = new BottomSheet(title, null, false, 6);

            // The first option takes its label from the archive_auto_seek_no resource id rather
            // than literal text, and runs ScheduleAction for this controller.
            BottomSheet.addItem(
                    sheet,
                    null,
                    R.string.archive_auto_seek_no,
                    null,
                    0,
                    null,
                    false,
                    false,
                    null, null, null, null, null, false,
                    null, null, null, null,
                    null,
                    new ScheduleAction(controller),
                    262141
            );

            // The second option, labelled from pla_timeshift_from_current, runs RetryTargetAction;
            // options appear in the order they are added.
            BottomSheet.addItem(
                    sheet,
                    null,
                    R.string.pla_timeshift_from_current,
                    null,
                    0,
                    null,
                    false,
                    false,
                    null, null, null, null, null, false,
                    null, null, null, null,
                    null,
                    new RetryTargetAction(controller),
                    262141
            );

            // The sheet is presented only on the mode 0 path.
            sheet.present(controller.activity);

        } else {

            // Unlike PlayArchiveAction, this passes controller.show, so the current show goes
            // along with the channel and bread.
            PlayerActivity.startPlaybackDefault(
                    controller.activity,
                    0,
                    controller.show,
                    controller.channel,
                    controller.bread,
                    0,
                    0L,
                    false,
                    112
            );
        }

        return Unit.INSTANCE;
    }
}
