/*
 * Zero-argument callback that calls the static VodPlayController.selectTrack with the held
 * controller and the value 3, then returns Unit.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class StartPlaybackLambda extends Lambda implements Function0 {
    public final VodPlayController controller;

    public StartPlaybackLambda(VodPlayController vodPlayController) {
        super(0);
        this.controller = vodPlayController;
    }

    @Override // Function0
    public Object invoke() {
        VodPlayController.selectTrack(this.controller, 3);
        return Unit.INSTANCE;
    }
}
