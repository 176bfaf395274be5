package app.channelmenu;

import wa.Unit;

public final class GroupActionRunner extends hb.Lambda implements gb.Function0 {
    public final app.content.Category group;
    public final android.app.Activity activity;
    public final gb.Function0<Unit> callback;
    public final gb.Function1<app.content.Category, Unit> onChanged;

    /**
     * Holds group, activity and callbacks so that opening the multi-channel menu can be deferred
     * until this runs.
     */
    public Object invoke() {
        app.channelmenu.ChannelMenus.INSTANCE.showMultiChannelMenu(group, activity, callback, onChanged);
        return Unit.INSTANCE;
    }

    public GroupActionRunner(final app.content.Category category, final android.app.Activity activity, final gb.Function0<Unit> function0, final gb.Function1<? super app.content.Category, Unit> function1) {
        super(0);
        this.group = category;
        this.activity = activity;
        this.callback = function0;
        this.onChanged = (gb.Function1<app.content.Category, Unit>) function1;
    }
}
