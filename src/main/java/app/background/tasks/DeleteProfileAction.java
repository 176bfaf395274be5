/*
 * Asks the user to confirm deleting the captured profile through BottomSheet's confirm dialog. It
 * passes two follow-up actions, each built from the same activity, profile and completion
 * callback.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.model.PlaylistEntry;
import app.player3.OttApplication;
import app.ui2.BottomSheet;
import wl.beast.reloaded.R;

public final class DeleteProfileAction extends Lambda implements Function0 {
    public final Activity $activity;
    public final PlaylistEntry $this_run;
    public final Function0<Unit> $onDone;

    @Override
    public Object invoke() {
        // The dialog title is the same delete label as the options-sheet row that triggers this
        // action; that row exists only for non-isFirst, unselected profiles.
        BottomSheet.Companion.showConfirm(BottomSheet.companion, $activity, OttApplication.getInstance().getString(R.string.btn_provider_delete), null, null, null, new LaunchPlayerBAction($activity, $this_run, $onDone), new CleanupAction($this_run, $activity, $onDone), 28);
        return Unit.INSTANCE;
    }

    public DeleteProfileAction(Activity activity, PlaylistEntry playlistEntry, Function0<Unit> function0) {
        super(0);
        this.$activity = activity;
        this.$this_run = playlistEntry;
        this.$onDone = function0;
    }
}
