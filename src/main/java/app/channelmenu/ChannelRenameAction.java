/*
 * No-argument action that opens a text input dialog titled with the rename resource and prefilled
 * with the category's current name. The entered result goes to RenameGroupAction together with the
 * category and the caller's callback.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ChannelRenameAction extends Lambda implements Function0 {
    public final app.content.Category group;
    public final android.app.Activity activity;
    public final Function0<Unit> callback;

    public Object invoke() {
        String title = app.strings.StringResources.get(R.string.ch_manage_rename, -5947186471751284280L);
        app.ui2.TextInputDialog dialog = new app.ui2.TextInputDialog(title, false, false, 6);
        // Prefilling with group.name lets the user edit the existing name instead of typing it
        // again.
        app.ui2.TextInputDialog.setValue(dialog, group.name, null, 2);
        dialog.display(activity, null, new app.channelmenu.RenameGroupAction(group, callback));
        return Unit.INSTANCE;
    }

    public ChannelRenameAction(final app.content.Category category, final android.app.Activity activity, final Function0<Unit> function0) {
        super(0);
        this.group = category;
        this.activity = activity;
        this.callback = function0;
    }
}
