/*
 * Returns the cfg_play_action_pp text from StringResources.get, passing a long constant alongside
 * the id; the lookup runs on every call.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class PpActionLabel extends Lambda implements Function0 {
    public static final PpActionLabel INSTANCE = new PpActionLabel();

    public PpActionLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        return app.strings.StringResources.get(R.string.cfg_play_action_pp, -5947049762942252600L);
    }
}
