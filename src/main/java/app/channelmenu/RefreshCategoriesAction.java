package app.channelmenu;

import app.background.tasks.TaskScheduler;

public final class RefreshCategoriesAction extends hb.i_2 implements gb.a_2 {

    public static final RefreshCategoriesAction instance = new RefreshCategoriesAction();

    public RefreshCategoriesAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        // The predicate matches no entry, so nothing is chosen for removal through it.
        TaskScheduler.mediaLibrary.removeEntries(FalsePredicate.instance);
        return wa.h_2.a;
    }
}
