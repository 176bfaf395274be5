/*
 * Edit function for a ChannelMeta that writes w into its zoom field. For example, 150 is stored as
 * 150, while 100 leaves the field null. The argument must be a ChannelMeta, or the cast throws.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ChannelMeta;

public final class ResetIntValue extends Lambda implements Function1 {
    public final int w;

    @Override
    public Object invoke(Object o) {
        ChannelMeta meta = (ChannelMeta) o;
        int w = this.w;
        // 100 is the default and is stored as null
        meta.zoom = w == 100 ? null : Integer.valueOf(w);
        return Unit.INSTANCE;
    }

    public ResetIntValue(int w) {
        super(1);
        this.w = w;
    }
}
