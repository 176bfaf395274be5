/*
 * Singleton label function for the double-tap center entry. invoke ignores the cast
 * ProviderContext and looks up the pos_center_center string through the application singleton on
 * each call.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class PipCenterLabel extends Lambda implements Function1 {

    public static final PipCenterLabel INSTANCE = new PipCenterLabel();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return OttApplication.getInstance().getString(R.string.pos_center_center);
    }

    public PipCenterLabel() {
        super(1);
    }
}
