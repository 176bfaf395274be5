/*
 * Per-item update callback that stores the captured string, which may be null, in a ChannelMeta's
 * category field.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetTitleAction extends Lambda implements Function1 {
    public final String $title;

    @Override
    public Object invoke(Object obj) {
        ((ChannelMeta) obj).category = $title;
        return Unit.INSTANCE;
    }

    public SetTitleAction(String title)
    {
        super(1);
        this.$title = title;
    }
}
