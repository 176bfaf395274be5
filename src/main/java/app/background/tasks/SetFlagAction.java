/*
 * Sets a ChannelMeta's fav to TRUE, or clears it to null rather than FALSE; setFlagged applies it
 * to a channel that has no group.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class SetFlagAction extends Lambda implements Function1 {
    public final boolean flag;

    @Override
    public Object invoke(Object meta) {
        ((ChannelMeta) meta).fav = this.flag ? Boolean.TRUE : null;
        return Unit.INSTANCE;
    }

    public SetFlagAction(boolean flag) {
        super(1);
        this.flag = flag;
    }
}
