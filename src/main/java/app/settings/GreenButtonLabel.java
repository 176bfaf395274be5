/*
 * One-argument function that reads the cfg_play_action_btn_green string resource through the
 * OttApplication singleton on each invocation, keeping no cached copy in the instance.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;
import app.player3.OttApplication;

public final class GreenButtonLabel extends Lambda implements Function1 {

    public static final GreenButtonLabel INSTANCE = new GreenButtonLabel();

    public GreenButtonLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        // Looked up per call, so the text reflects the application's resources at that moment.
        return OttApplication.getInstance().getString(R.string.cfg_play_action_btn_green);
    }
}
