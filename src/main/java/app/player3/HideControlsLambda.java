/*
 * Zero-argument callback that calls invokeMaybeDelayed(false, true) on the held fragment and
 * returns Unit, so it fits wherever a Kotlin Function0 is expected.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class HideControlsLambda extends Lambda implements Function0 {
    public final HomeFragment player;

    public HideControlsLambda(HomeFragment homeFragment) {
        super(0);
        this.player = homeFragment;
    }

    @Override // Function0
    public Object invoke() {
        this.player.invokeMaybeDelayed(false, true);
        return Unit.INSTANCE;
    }
}
