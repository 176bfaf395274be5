package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Sets a category's hide flag (ChannelRepository.setFlag). false stores null rather than false, as
 * SetSelectedFlagAction does for a channel.
 */
public final class CategoryFlagAction extends Lambda implements Function1 {
    public final boolean flag;

    public CategoryFlagAction(boolean flag) {
        super(1);
        this.flag = flag;
    }

    @Override
    public Object invoke(Object obj) {
        ((CatMeta) obj).hide = flag ? Boolean.TRUE : null;
        return Unit.INSTANCE;
    }
}
