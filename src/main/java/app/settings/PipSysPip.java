/*
 * Produces a label per call by handing the player_menu_pip_title and cfg_play_action_sys_pip ids
 * with three long constants and a new StringBuilder to MediaDrmFactory.appendLabeledValues.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class PipSysPip extends Lambda implements Function0 {
    public static final PipSysPip INSTANCE = new PipSysPip();

    public PipSysPip() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Nothing is cached; each call recomputes.
        StringBuilder sb = new StringBuilder();
        return MediaDrmFactory.appendLabeledValues(R.string.player_menu_pip_title, -5947056196803262008L, sb, -5947056351422084664L, R.string.cfg_play_action_sys_pip, -5947056372896921144L);
    }
}
