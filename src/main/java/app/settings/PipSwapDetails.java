/*
 * Builds a label on demand by forwarding the player_menu_pip_title and
 * player_menu_pip_swap_details ids, three long constants and a fresh StringBuilder to
 * MediaDrmFactory.appendLabeledValues.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class PipSwapDetails extends Lambda implements Function0 {
    public static final PipSwapDetails INSTANCE = new PipSwapDetails();

    /**
     * Arity 0 given to Lambda matches Function0.
     */
    public PipSwapDetails() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder sb = new StringBuilder();
        return MediaDrmFactory.appendLabeledValues(R.string.player_menu_pip_title, -5947041916037002808L, sb, -5947042070655825464L, R.string.player_menu_pip_swap_details, -5947042092130661944L);
    }
}
