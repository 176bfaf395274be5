package app.background.tasks;

public final class RefreshAction  extends hb.Lambda implements gb.Function0 {
    public final android.app.Activity activity;
    public final app.model.PlaylistEntry channel;
    public final gb.Function0 onDone;

    /**
     * Shows the profile options for the same channel and activity, passing onDone through
     * unchanged.
     */
    @Override public java.lang.Object invoke() {
        ProfileManager.instance.showProfileOptions(activity, channel, onDone);
        return wa.Unit.INSTANCE;
    }
    public RefreshAction(android.app.Activity activity, app.model.PlaylistEntry channel, gb.Function0 onDone) {
        super(0);
        this.activity = activity;
        this.channel = channel;
        this.onDone = onDone;
    }
}
