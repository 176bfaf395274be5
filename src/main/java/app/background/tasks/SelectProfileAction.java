/*
 * Runs when a profile row is chosen in the list. A profile with a non-null description, its PIN,
 * must first pass a numeric dialog checked by MatchCodeCheck. A profile without one goes straight
 * to its options sheet.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.model.PlaylistEntry;
import app.ui2.NumberInputDialog;

public final class SelectProfileAction extends Lambda implements Function0 {
    public final PlaylistEntry $this_run;
    public final Activity $activity;
    public final Function0<Unit> $onDone;

    @Override
    public Object invoke() {
        PlaylistEntry playlistEntry = $this_run;
        // Only null means no PIN; an empty description still opens the prompt.
        if (playlistEntry.description != null) {
            new NumberInputDialog(playlistEntry.title, 0, new MatchCodeCheck(playlistEntry, $activity, $onDone), 2).setUpDialog($activity);
        } else {
            ProfileManager.INSTANCE.showProfileOptions($activity, playlistEntry, $onDone);
        }
        return Unit.INSTANCE;
    }

    public SelectProfileAction(PlaylistEntry playlistEntry, Activity activity, Function0<Unit> function0) {
        super(0);
        this.$this_run = playlistEntry;
        this.$activity = activity;
        this.$onDone = function0;
    }
}
