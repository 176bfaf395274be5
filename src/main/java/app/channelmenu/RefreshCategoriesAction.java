package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.TaskScheduler;

public final class RefreshCategoriesAction extends Lambda implements Function0 {

    public static final RefreshCategoriesAction instance = new RefreshCategoriesAction();

    public RefreshCategoriesAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        // The predicate keeps no entry, so the whole VOD history is cleared.
        TaskScheduler.mediaLibrary.removeEntries(FalsePredicate.instance);
        return Unit.INSTANCE;
    }
}
