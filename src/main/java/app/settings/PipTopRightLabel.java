/*
 * Singleton label function for the double-tap top-right entry. invoke ignores the cast
 * ProviderContext and looks up settings_player_pip_position_tr through the application singleton
 * on every call, without caching it.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class PipTopRightLabel extends Lambda implements Function1 {

    public static final PipTopRightLabel INSTANCE = new PipTopRightLabel();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return OttApplication.getInstance().getString(R.string.settings_player_pip_position_tr);
    }

    public PipTopRightLabel() {
        super(1);
    }
}
