package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player2.PlaybackController;

public final class EnableOverlayAction extends Lambda implements Function1 {
    public static final EnableOverlayAction INSTANCE = new EnableOverlayAction();

    public EnableOverlayAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {

        PlaybackController controller =
                (PlaybackController) obj;

        // Creates a fresh ActivityController for the controller and opens its PiP menu with true.
        new ActivityController(controller).showPipMenu(true);

        return Unit.INSTANCE;
    }
}
