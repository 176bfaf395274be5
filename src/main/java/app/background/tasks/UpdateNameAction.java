package app.background.tasks;

import n1.Equality;

public final class UpdateNameAction extends hb.Lambda implements gb.Function1 {
    public final app.model.PlaylistEntry channel;
    public final android.app.Activity activity;
    public final gb.Function0 onDone;

    /**
     * Only a non-null name that differs from the current title renames the entry and calls
     * removeProfile. The profile options are shown in every case.
     */
    @Override public java.lang.Object invoke(java.lang.Object obj) {
        java.lang.String newName = b0.b_2.k0((java.lang.String) obj);
        java.lang.String currentName = channel.title;
        if (newName != null && !Equality.areEqual(newName, currentName)) {
            channel.title = newName;
            ProfileManager.instance.removeProfile(channel);
        }
        ProfileManager.instance.showProfileOptions(activity, channel, onDone);
        return wa.Unit.INSTANCE;
    }

    public UpdateNameAction(app.model.PlaylistEntry channel, android.app.Activity activity, gb.Function0 onDone) {
        super(1);
        this.channel = channel;
        this.activity = activity;
        this.onDone = onDone;
    }

}
