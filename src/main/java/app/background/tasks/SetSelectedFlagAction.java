/*
 * Sets a ChannelMeta's hide field to true when the flag is set and to null otherwise.
 * VisibilityFilter drops a channel only when hide is exactly true.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetSelectedFlagAction extends Lambda implements Function1 {
    public final boolean $flag;

    @Override
    public Object invoke(Object obj) {
        ((ChannelMeta) obj).hide = $flag ? Boolean.valueOf(true) : (Boolean) null;
        return Unit.INSTANCE;
    }

    public SetSelectedFlagAction(boolean flag)
    {
        super(1);
        this.$flag = flag;
    }
}
