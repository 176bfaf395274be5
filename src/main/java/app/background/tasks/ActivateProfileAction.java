/*
 * A no-argument callback that makes the captured profile the active one, handing ProfileManager a
 * MainActivityRefresh for the captured activity as the follow-up callback.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.model.PlaylistEntry;

public final class ActivateProfileAction extends Lambda implements Function0 {
    public final Activity $activity;
    public final PlaylistEntry $this_run;

    @Override
    public Object invoke() {
        // With profile sync off, this overload does nothing, so the action then has no effect.
        ProfileManager.setActiveProfile$default(ProfileManager.INSTANCE, $this_run, new MainActivityRefresh($activity), null, 4);
        return Unit.INSTANCE;
    }

    public ActivateProfileAction(PlaylistEntry playlistEntry, Activity activity) {
        super(0);
        this.$this_run = playlistEntry;
        this.$activity = activity;
    }
}
