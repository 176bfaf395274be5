/*
 * Predicate that asks the player on the controller's activity whether it is paused and returns the
 * opposite.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player2.PlaybackController;

public final class IsNotPaused extends Lambda implements Function1 {
    public static final IsNotPaused INSTANCE = new IsNotPaused();

    public IsNotPaused() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;
        // The activity and its player must be non-null here.
        return !controller.activity.getPlayer().isPaused();
    }
}
