/*
 * Opens a text dialog titled with the rename label and prefilled with the profile's current title.
 * UpdateNameAction, capturing the same profile, activity and completion callback, is passed as the
 * dialog's last callback.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.model.PlaylistEntry;
import app.player3.OttApplication;
import app.ui2.TextInputDialog;
import wl.beast.reloaded.R;

public final class RenameProfileAction extends Lambda implements Function0 {
    public final Activity $activity;
    public final Function0<Unit> $onDone;
    public final PlaylistEntry $this_run;

    @Override
    public Object invoke() {
        TextInputDialog textInputDialog = new TextInputDialog(OttApplication.getInstance().getString(R.string.ch_manage_rename), false, false, 6);
        TextInputDialog.setValue(textInputDialog, $this_run.title, null, 2);
        // Unlike EditPinAction, the middle callback slot is null here, so UpdateNameAction is the
        // only action wired.
        textInputDialog.display($activity, null, new UpdateNameAction($this_run, $activity, $onDone));
        return Unit.INSTANCE;
    }

    public RenameProfileAction(PlaylistEntry playlistEntry, Activity activity, Function0<Unit> function0) {
        super(0);
        this.$this_run = playlistEntry;
        this.$activity = activity;
        this.$onDone = function0;
    }
}
