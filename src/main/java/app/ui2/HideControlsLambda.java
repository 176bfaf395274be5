/*
 * Zero-argument function that calls showPipMenu(false) on the captured ActivityController and
 * returns Unit, with the same body as HideBannerLambda and HideMenuLambda.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class HideControlsLambda extends Lambda implements Function0 {
    public final ActivityController $host;

    public HideControlsLambda(ActivityController host) {
        super(0);
        this.$host = host;
    }

    @Override
    public final Object invoke() {
        ActivityController host = this.$host;
        host.showPipMenu(false);
        return Unit.INSTANCE;
    }
}
