/*
 * Stores a number into ChannelMeta.num; setPosition applies it to each group member, passing 0 for
 * positions outside 1 to 9999.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class SetSlotAction extends Lambda implements Function1 {
    public final int position;

    @Override
    public Object invoke(Object meta) {
        ((ChannelMeta) meta).num = this.position;
        return Unit.INSTANCE;
    }

    public SetSlotAction(int position) {
        super(1);
        this.position = position;
    }
}
