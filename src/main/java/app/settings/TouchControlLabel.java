/*
 * Singleton title function passed second to the PipPositionSettings constructor. invoke ignores
 * the cast ProviderContext and looks up the cfg_touch_control string through the application
 * singleton on each call.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class TouchControlLabel extends Lambda implements Function1 {

    public static final TouchControlLabel INSTANCE = new TouchControlLabel();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return OttApplication.getInstance().getString(R.string.cfg_touch_control);
    }

    public TouchControlLabel() {
        super(1);
    }
}
