/*
 * Builds a label on demand by forwarding the btn_seek and pla_act_quick_seek_fwd_20 ids, three
 * long constants and a fresh StringBuilder to MediaDrmFactory.appendLabeledValues.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class SeekForward20 extends Lambda implements Function0 {
    public static final SeekForward20 INSTANCE = new SeekForward20();

    /**
     * Arity 0 given to Lambda matches Function0.
     */
    public SeekForward20() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder sb = new StringBuilder();
        return MediaDrmFactory.appendLabeledValues(R.string.btn_seek, -5947045777212601912L, sb, -5947045931831424568L, R.string.pla_act_quick_seek_fwd_20, -5947045953306261048L);
    }
}
