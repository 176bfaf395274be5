/*
 * Produces a label on demand by forwarding the player_menu_pip_title and studio_mode_open_in ids,
 * three long constants and a fresh StringBuilder to MediaDrmFactory.appendLabeledValues.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class PipTitleStudioOpenIn extends Lambda implements Function0 {
    public static final PipTitleStudioOpenIn INSTANCE = new PipTitleStudioOpenIn();

    /**
     * Arity 0 passed to Lambda matches Function0.
     */
    public PipTitleStudioOpenIn() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder sb = new StringBuilder();
        return MediaDrmFactory.appendLabeledValues(R.string.player_menu_pip_title, -5947041246022104632L, sb, -5947041400640927288L, R.string.studio_mode_open_in, -5947041422115763768L);
    }
}
