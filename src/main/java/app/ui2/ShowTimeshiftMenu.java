/*
 * Action that creates a PlaybackLauncher for the controller with numeric arguments 0 and 30 and no
 * channel, then launches it on the controller's activity.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player2.PlaybackController;

public final class ShowTimeshiftMenu extends Lambda implements Function1 {
    public static final ShowTimeshiftMenu INSTANCE = new ShowTimeshiftMenu();

    public ShowTimeshiftMenu() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;
        // A new launcher is built on each call.
        new PlaybackLauncher(controller, 0, null, null, null, 30).launch(controller.activity);
        return Unit.INSTANCE;
    }
}
