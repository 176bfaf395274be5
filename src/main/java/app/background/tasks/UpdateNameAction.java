/*
 * Takes an entered name. When it is non-blank and differs from the entry's current title, it
 * stores it as the title and removes the entry's profile. It then reopens the profile options in
 * every case.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class UpdateNameAction extends Lambda implements Function1 {
    public final app.model.PlaylistEntry channel;
    public final android.app.Activity activity;
    public final Function0 onDone;

    @Override public java.lang.Object invoke(java.lang.Object obj) {
        java.lang.String newName = app.http.JsonUtils.nullIfBlank((java.lang.String) obj);
        java.lang.String currentName = channel.title;
        // Blank input or the same name skips both the title change and removeProfile; the new
        // title is set before removeProfile runs.
        if (newName != null && !Intrinsics.areEqual(newName, currentName)) {
            channel.title = newName;
            ProfileManager.INSTANCE.removeProfile(channel);
        }
        ProfileManager.INSTANCE.showProfileOptions(activity, channel, onDone);
        return Unit.INSTANCE;
    }

    public UpdateNameAction(app.model.PlaylistEntry channel, android.app.Activity activity, Function0 onDone) {
        super(1);
        this.channel = channel;
        this.activity = activity;
        this.onDone = onDone;
    }

}
