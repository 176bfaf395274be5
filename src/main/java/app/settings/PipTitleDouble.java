/*
 * Builds a label on each call by passing three long constants, a new StringBuilder and a string id
 * to MediaDrmFactory.appendLabeledValues.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class PipTitleDouble extends Lambda implements Function0 {
    public static final PipTitleDouble INSTANCE = new PipTitleDouble();

    public PipTitleDouble() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder sb = new StringBuilder();
        // player_menu_pip_title is passed as both the first and the second string id.
        return MediaDrmFactory.appendLabeledValues(R.string.player_menu_pip_title, -5947056531810711096L, sb, -5947056686429533752L, R.string.player_menu_pip_title, -5947056707904370232L);
    }
}
