/*
 * Singleton label function for the vertical-swipe right entry. invoke ignores the cast
 * ProviderContext and looks up the pos_center_right string through the application singleton on
 * every call, without caching it.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class AltCenterRightLabel extends Lambda implements Function1 {

    public static final AltCenterRightLabel INSTANCE = new AltCenterRightLabel();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return OttApplication.getInstance().getString(R.string.pos_center_right);
    }

    public AltCenterRightLabel() {
        super(1);
    }
}
