/*
 * Two-argument action that ignores the controller and calls showPlaybackMenu on the
 * ActivityController given as the second argument.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import player2.PlaybackController;

public final class RefreshMenuAction extends Lambda implements Function2 {
    public static final RefreshMenuAction INSTANCE = new RefreshMenuAction();

    public RefreshMenuAction() {
        // Arity 2 matches Function2; a second argument that is not an ActivityController makes the
        // cast throw.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlaybackController controller = (PlaybackController) obj;
        ActivityController menu = (ActivityController) obj2;

        menu.showPlaybackMenu();

        return Unit.INSTANCE;
    }
}
