/*
 * Opens ProfileManager's profile options for the captured activity and playlist entry, passes
 * onDone along, and returns Unit.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction  extends Lambda implements Function0 {
    public final android.app.Activity activity;
    public final app.model.PlaylistEntry channel;
    public final Function0 onDone;

    @Override public java.lang.Object invoke() {
        // onDone is passed on as given; this action never calls it itself.
        ProfileManager.INSTANCE.showProfileOptions(activity, channel, onDone);
        return Unit.INSTANCE;
    }
    public RefreshAction(android.app.Activity activity, app.model.PlaylistEntry channel, Function0 onDone) {
        super(0);
        this.activity = activity;
        this.channel = channel;
        this.onDone = onDone;
    }
}
