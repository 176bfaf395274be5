package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.actions.ChannelManager;
import app.content.Category;

/**
 * Opens a category picker so the chosen channels can be moved to another category.
 */
public final class MoveCategoryAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Category category;
    public final Function0<Unit> onDone;
    public final Function1<Category, Unit> onChange;

    public MoveCategoryAction(Activity ctx, Category category, Function0<Unit> onDone, Function1<? super Category, Unit> onChange) {
        super(0);
        this.activity = ctx;
        this.category = category;
        this.onDone = onDone;
        this.onChange = (Function1<Category, Unit>) onChange;
    }

    @Override
    public Object invoke() {
        Activity ctx = this.activity;
        // ChannelMoveAction handles the picked category and GroupActionRunner is passed as the
        // second handler.
        ChannelManager.showCategoryPicker$default(ChannelManager.instance, ctx, false, false, new ChannelMoveAction(this.category, ctx, this.onDone), new GroupActionRunner(this.category, this.activity, this.onDone, this.onChange), 6);
        return Unit.INSTANCE;
    }
}
