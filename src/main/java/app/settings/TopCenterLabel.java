/*
 * Singleton label function for the double-tap top entry. invoke ignores the cast ProviderContext
 * and returns the pos_center_top string, the same one AltTopCenterLabel uses.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class TopCenterLabel extends Lambda implements Function1 {

    public static final TopCenterLabel INSTANCE = new TopCenterLabel();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return OttApplication.getInstance().getString(R.string.pos_center_top);
    }

    public TopCenterLabel() {
        super(1);
    }
}
