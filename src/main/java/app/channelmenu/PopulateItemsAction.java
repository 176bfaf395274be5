package app.channelmenu;

public final class PopulateItemsAction extends hb.i_2 implements gb.a_2 {
    public final MarkVisibilityDialog dialog;

    public PopulateItemsAction(MarkVisibilityDialog markVisibilityDialog) {
        super(0);
        this.dialog = markVisibilityDialog;
    }

    /**
     * Rebuilds the dialog's item list using the default argument of populateItems.
     */
    @Override
    public Object invoke() {
        MarkVisibilityDialog.populateItems$default(this.dialog, null, 1);
        return wa.h_2.a;
    }
}
