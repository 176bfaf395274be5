package app.player3;

import gb.Function0;
import hb.Lambda;
import wa.Unit;

/**
 * Zero-argument callback that calls invokeMaybeDelayed on the held fragment with false, true.
 */
public final class HideControlsLambda extends Lambda implements Function0 {
    public final HomeFragment player;

    public HideControlsLambda(HomeFragment homeFragment) {
        super(0);
        this.player = homeFragment;
    }

    @Override // gb.Function0
    public Object invoke() {
        this.player.invokeMaybeDelayed(false, true);
        return Unit.INSTANCE;
    }
}
