/*
 * Singleton label function for the horizontal-swipe bottom entry. invoke ignores the cast
 * ProviderContext and looks up the pos_center_bottom string through the application singleton on
 * every call, without caching it.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class AltBottomCenterLabel extends Lambda implements Function1 {

    public static final AltBottomCenterLabel INSTANCE = new AltBottomCenterLabel();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return OttApplication.getInstance().getString(R.string.pos_center_bottom);
    }

    public AltBottomCenterLabel() {
        super(1);
    }
}
