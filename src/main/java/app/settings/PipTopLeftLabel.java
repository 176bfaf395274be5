/*
 * Singleton label function for the double-tap top-left entry. invoke ignores the cast
 * ProviderContext and looks up settings_player_pip_position_tl through the application singleton
 * on every call, without caching it.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class PipTopLeftLabel extends Lambda implements Function1 {

    public static final PipTopLeftLabel INSTANCE = new PipTopLeftLabel();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return OttApplication.getInstance().getString(R.string.settings_player_pip_position_tl);
    }

    public PipTopLeftLabel() {
        super(1);
    }
}
