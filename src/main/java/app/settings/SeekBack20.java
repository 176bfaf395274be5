/*
 * Produces a label on each call by passing the btn_seek and pla_act_quick_seek_back_20 ids, three
 * long constants and a new StringBuilder to MediaDrmFactory.appendLabeledValues.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class SeekBack20 extends Lambda implements Function0 {
    public static final SeekBack20 INSTANCE = new SeekBack20();

    public SeekBack20() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Fresh per call, so no builder is shared.
        StringBuilder sb = new StringBuilder();
        return MediaDrmFactory.appendLabeledValues(R.string.btn_seek, -5947045442205152824L, sb, -5947045596823975480L, R.string.pla_act_quick_seek_back_20, -5947045618298811960L);
    }
}
