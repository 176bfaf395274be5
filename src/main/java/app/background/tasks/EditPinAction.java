/*
 * Opens a text dialog titled PIN and prefilled with the profile's description. The options sheet
 * shows that field under its PIN row, and SelectProfileAction checks it before opening the
 * profile.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.model.PlaylistEntry;
import app.ui2.TextInputDialog;

public final class EditPinAction extends Lambda implements Function0 {
    public final PlaylistEntry $this_run;
    public final Activity $activity;
    public final Function0<Unit> $onDone;

    @Override
    public Object invoke() {
        TextInputDialog textInputDialog = new TextInputDialog("PIN", true, false, 4);
        TextInputDialog.setValue(textInputDialog, $this_run.description, null, 2);
        // Both callbacks capture the same profile, activity and completion callback;
        // RenameProfileAction leaves the second slot null, while here LaunchPlayerNoArgsAction
        // fills it.
        textInputDialog.display($activity, new LaunchPlayerNoArgsAction($activity, $this_run, $onDone), new ValidateCodeAction($this_run, $activity, $onDone));
        return Unit.INSTANCE;
    }

    public EditPinAction(PlaylistEntry playlistEntry, Activity activity, Function0<Unit> function0) {
        super(0);
        this.$this_run = playlistEntry;
        this.$activity = activity;
        this.$onDone = function0;
    }
}
