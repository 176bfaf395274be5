package app.ui2;

import gb.Function0;
import hb.LambdaBase;
import wa.Unit;

/**
 * Zero-argument callback whose only effect is calling showPipMenu(false) on the captured menu.
 */
public final class HideBannerLambda extends LambdaBase implements Function0 {
    public final PlayerMenu $host;

    public HideBannerLambda(PlayerMenu host) {
        super(0);
        this.$host = host;
    }

    @Override
    public final Object invoke() {
        PlayerMenu host = this.$host;
        PlayerMenu.MenuUtil companion = PlayerMenu.Companion;
        host.showPipMenu(false);
        return Unit.INSTANCE;
    }
}
