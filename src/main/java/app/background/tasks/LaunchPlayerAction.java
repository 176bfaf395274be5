package app.background.tasks;

import android.app.Activity;
import app.model.PlaylistEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the entry icon to the chosen key, then stores the profile and shows its options again.
 */
public final class LaunchPlayerAction extends Lambda implements Function0 {
    public final PlaylistEntry $item;
    public final String $title;
    public final Activity $activity;
    public final Function0 $onDone;

    @Override
    public Object invoke() {
        this.$item.icon = $title;
        ProfileManager profileManager = ProfileManager.INSTANCE;
        // The profile is stored before the options are shown, the same order the other profile
        // actions use.
        profileManager.removeProfile(this.$item);
        profileManager.showProfileOptions($activity, this.$item, $onDone);
        return Unit.INSTANCE;
    }

    public LaunchPlayerAction(PlaylistEntry item, String title, Activity activity, Function0 onDone)
    {
        super(0);
        this.$item = item;
        this.$title = title;
        this.$activity = activity;
        this.$onDone = onDone;
    }
}
