/*
 * Predicate that is true only when the controller's mode field equals 1; any other value,
 * including 0, gives false.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player2.PlaybackController;

public final class IsChannelMode extends Lambda implements Function1 {
    public static final IsChannelMode INSTANCE = new IsChannelMode();

    public IsChannelMode() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;
        return controller.mode == 1;
    }
}
