package app.ui2;

import gb.Function1;
import hb.Lambda;
import player2.PlaybackController;
import wa.Unit;

public final class EnableOverlayAction extends Lambda implements Function1 {
    public static final EnableOverlayAction INSTANCE = new EnableOverlayAction();

    public EnableOverlayAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {

        PlaybackController controller =
                (PlaybackController) obj;

        // Creates a fresh PlayerMenu for the controller and opens its PiP menu with true.
        new PlayerMenu(controller).showPipMenu(true);

        return Unit.a;
    }
}
