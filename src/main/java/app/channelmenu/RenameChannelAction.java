/*
 * Opens a text input dialog for renaming a category, titled from the ch_manage_rename resource and
 * prefilled with the category's current name. The dialog's result action is a GroupSyncAction that
 * receives the category and the optional completion callback. This action itself changes nothing
 * on the category.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import app.content.Category;
import app.ui2.TextInputDialog;
import wl.beast.reloaded.R;

public final class RenameChannelAction extends Lambda<Unit> implements Function0<Unit> {

    public final Category category;

    public final Activity activity;

    public final Function0<Unit> onDone;

    public RenameChannelAction(Category category, Activity activity, Function0<Unit> onDone) {
        super(0);
        this.category = category;
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public Unit invoke() {
        String title = app.strings.StringResources.get(R.string.ch_manage_rename, -5947183014302611000L);
        TextInputDialog textInputDialog = new TextInputDialog(title, false, false, 6);
        // Prefills with the name as it stands when the action runs, not when it was created.
        TextInputDialog.setValue(textInputDialog, this.category.name, null, 2);
        Activity activity = this.activity;
        Category category = this.category;
        Function0<Unit> onDone = this.onDone;
        textInputDialog.display(activity, null, new GroupSyncAction(category, onDone));
        return Unit.INSTANCE;
    }
}
