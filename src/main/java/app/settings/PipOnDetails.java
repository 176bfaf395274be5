/*
 * Produces a label on each call by passing the player_menu_pip_title and
 * player_menu_pip_on_details ids, three long constants and a new StringBuilder to
 * MediaDrmFactory.appendLabeledValues.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class PipOnDetails extends Lambda implements Function0 {
    public static final PipOnDetails INSTANCE = new PipOnDetails();

    public PipOnDetails() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Fresh per call, so no builder is shared.
        StringBuilder sb = new StringBuilder();
        return MediaDrmFactory.appendLabeledValues(R.string.player_menu_pip_title, -5947041581029553720L, sb, -5947041735648376376L, R.string.player_menu_pip_on_details, -5947041757123212856L);
    }
}
