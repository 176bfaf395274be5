/*
 * Action that builds a PlaybackLauncher for the controller and its current channel, with fixed
 * arguments 5 and 12, then launches it on the controller's activity.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player2.PlaybackController;

public final class RunPlaybackAction extends Lambda implements Function1 {
    public static final RunPlaybackAction INSTANCE = new RunPlaybackAction();

    public RunPlaybackAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;

        // A new launcher is created on each invocation, and nothing is kept between calls.
        new PlaybackLauncher(
                controller,
                5,
                null,
                null,
                controller.channel,
                12
        ).launch(controller.activity);

        return Unit.INSTANCE;
    }
}
