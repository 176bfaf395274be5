/*
 * Deferred rename action for a channel. It opens a text input dialog titled with the rename
 * string, fills it with the channel's current name, and shows it in the stored activity. The
 * dialog's completion goes to a RenameFolderAction built from the same channel and the onRenamed
 * callback.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.content.Channel;
import app.player3.OttApplication;
import app.ui2.TextInputDialog;
import wl.beast.reloaded.R;

public final class RenameAction2 extends Lambda implements Function0 {
    public final Channel item;
    public final Activity activity;
    public final Function0<Unit> onRenamed;

    public RenameAction2(Channel it, Activity activity, Function0<Unit> onRenamed) {
        super(0);
        this.item = it;
        this.activity = activity;
        this.onRenamed = onRenamed;
    }

    @Override
    public Object invoke() {
        String string = OttApplication.getInstance().getString(R.string.ch_manage_rename);
        TextInputDialog dialog = new TextInputDialog(string, false, false, 6);
        // The channel's name at invoke time is used, not its name when the action was built.
        TextInputDialog.setValue(dialog, this.item.name, null, 2);
        Activity activity = this.activity;
        Channel channel = this.item;
        Function0<Unit> onRenamed = this.onRenamed;
        dialog.display(activity, null, new RenameFolderAction(channel, onRenamed));
        return Unit.INSTANCE;
    }
}
