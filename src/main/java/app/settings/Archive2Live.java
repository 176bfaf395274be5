/*
 * Produces a label on each call by passing the menu_archive and cfg_play_action_2live string ids
 * to MediaDrmFactory.appendLabeledValues.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class Archive2Live extends Lambda implements Function0 {
    public static final Archive2Live INSTANCE = new Archive2Live();

    public Archive2Live() {
        super(0);
    }

    @Override
    public Object invoke() {
        // A new builder is made per call, so no builder is shared between invocations of INSTANCE.
        StringBuilder sb = new StringBuilder();
        return MediaDrmFactory.appendLabeledValues(R.string.menu_archive, -5947048122264745528L, sb, -5947048276883568184L, R.string.cfg_play_action_2live, -5947048298358404664L);
    }
}
