/*
 * Singleton label function for the double-tap bottom entry. invoke ignores the cast
 * ProviderContext and looks up the pos_center_bottom string through the application singleton on
 * every call, without caching it.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class PipBottomCenterLabel extends Lambda implements Function1 {

    public static final PipBottomCenterLabel INSTANCE = new PipBottomCenterLabel();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return OttApplication.getInstance().getString(R.string.pos_center_bottom);
    }

    public PipBottomCenterLabel() {
        super(1);
    }
}
