package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.CatMeta;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.ui2.BottomSheet;

/**
 * Sets a bottom sheet item's toggle from the category's hide flag.
 */
public final class SetEnabledCallback extends Lambda implements Function1 {
    public final Category channel;

    public SetEnabledCallback(Category category) {
        super(1);
        this.channel = category;
    }

    @Override
    public final Object invoke(Object object) {
        BottomSheet.Item item = (BottomSheet.Item) object;
        CatMeta catMeta = TaskScheduler.metaStore.getEntry(this.channel);
        Boolean bl = catMeta.hide;
        Boolean bl2 = Boolean.TRUE;
        // The toggle is the negation of Intrinsics.areEqual applied to hide and TRUE. An unset hide therefore
        // follows the same check.
        boolean bl3 = !Intrinsics.areEqual(bl, bl2);
        item.setToggle(bl3);
        return Unit.INSTANCE;
    }
}
