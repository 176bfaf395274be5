/*
 * Produces a label per call by handing the btn_seek and cfg_play_action_mseek ids with three long
 * constants and a new StringBuilder to MediaDrmFactory.appendLabeledValues.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class SeekMSeek extends Lambda implements Function0 {
    public static final SeekMSeek INSTANCE = new SeekMSeek();

    public SeekMSeek() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Nothing is cached; each call recomputes.
        StringBuilder sb = new StringBuilder();
        return MediaDrmFactory.appendLabeledValues(R.string.btn_seek, -5947045107197703736L, sb, -5947045261816526392L, R.string.cfg_play_action_mseek, -5947045283291362872L);
    }
}
