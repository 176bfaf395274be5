package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player2.PlaybackController;

/**
 * Player menu TIMETABLE: opens the channel browser in programme mode (0), on the current programme of the playing channel.
 */
public final class TimetableAction extends Lambda implements Function1 {
    public static final TimetableAction INSTANCE = new TimetableAction();

    public TimetableAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;
        new PlaybackLauncher(controller, 0, null, null, null, 28).launch(controller.activity);
        return Unit.INSTANCE;
    }
}
