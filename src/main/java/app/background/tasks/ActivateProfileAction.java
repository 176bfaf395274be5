package app.background.tasks;

import android.app.Activity;

import app.model.PlaylistEntry;
import core.Unit;
import functions.Function0;

public final class ActivateProfileAction extends runtime.LambdaBase implements Function0 {
    public final Activity $activity;
    public final PlaylistEntry $this_run;

    @Override
    public Object invoke() {
        // Mask 4 leaves bit 2 clear, so MainActivityRefresh is kept as the post-action.
        ProfileManager.setActiveProfile$default(ProfileManager.INSTANCE, $this_run, new MainActivityRefresh($activity), null, 4);
        return Unit.INSTANCE;
    }

    public ActivateProfileAction(PlaylistEntry playlistEntry, Activity activity) {
        super(0);
        this.$this_run = playlistEntry;
        this.$activity = activity;
    }
}
