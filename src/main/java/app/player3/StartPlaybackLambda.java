package app.player3;

import gb.Function0;
import hb.Lambda;
import wa.Unit;

/**
 * Zero-argument callback that calls selectTrack on the held controller with the fixed value 3.
 */
public final class StartPlaybackLambda extends Lambda implements Function0 {
    public final VodPlayController controller;

    public StartPlaybackLambda(VodPlayController vodPlayController) {
        super(0);
        this.controller = vodPlayController;
    }

    @Override // gb.Function0
    public Object invoke() {
        VodPlayController.selectTrack(this.controller, 3);
        return Unit.INSTANCE;
    }
}
