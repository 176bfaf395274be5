/*
 * Builds and returns a bottom sheet headed by the mass_hide_header string, without showing it. Its
 * callback is a CallbackAction for the same dialog, which leads to that dialog's onTitleClick.
 */
package app.channelmenu;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.content.Category;
import app.player3.OttApplication;
import app.ui2.BottomSheet;

import wl.beast.reloaded.R;

public final class MassHideAction extends Lambda implements Function0 {
    public final MarkVisibilityDialog this$0;

    @Override
    public final Object invoke() {
        String string = OttApplication.getInstance().getString(R.string.mass_hide_header);
        BottomSheet bottomSheet = new BottomSheet(string, new CallbackAction(this.this$0), false, 4);
        Category category = this.this$0.category;
        // A null category gives a null status text.
        BottomSheet.addStatus(bottomSheet, category != null ? category.name : null, null, 2);
        return bottomSheet;
    }

    public MassHideAction(MarkVisibilityDialog markVisibilityDialog) {
        super(0);
        this.this$0 = markVisibilityDialog;
    }
}
