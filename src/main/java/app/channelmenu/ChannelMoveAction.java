package app.channelmenu;

import wa.Unit;
import wl.beast.reloaded.R;

public final class ChannelMoveAction extends hb.Lambda implements gb.Function1 {
    public final app.content.Category group;
    public final android.app.Activity activity;
    public final gb.Function0<Unit> callback;

    /**
     * obj is the new group name. Nothing happens when its normalized form equals the current name.
     */
    public Object invoke(Object obj) {
        final String newName = (String) obj;
        ua.StringDecoder.decode(-5947184457411622456L);
        if (!n1.Equality.equal(b0.JsonUtils.normalize(newName), group.name)) {
            app.actions.UiHelper uiHelper = app.actions.UiHelper.instance;
            app.background.tasks.TaskScheduler taskScheduler = app.background.tasks.TaskScheduler.INSTANCE;
            // Channels of this group are fetched up front and offered for the move.
            java.util.List channels = app.background.tasks.ChannelRepository.getChannels(app.background.tasks.TaskScheduler.instance, group, false, false, false, false, 30);
            app.player3.OttApplication application = app.player3.OttApplication.NONE;
            String label = app.player3.OttApplication.getInstance().getString(R.string.channel_move_cat);
            ua.StringDecoder.decode(-5947184483181426232L);
            // The prompt names the old group and the new name and closes with ")".
            String text = label + ua.StringDecoder.decode(-5947184637800248888L) + group.name + ua.StringDecoder.decode(-5947184650685150776L) + ob.m_2.J0(newName).toString() + ")";
            // RenameAction3 carries the new name, and BaseSource wraps the caller's callback for
            // completion.
            app.actions.UiHelper.showProviderSelection(uiHelper, activity, channels, new app.channelmenu.RenameAction3(newName), text, new app.channelmenu.BaseSource(callback), null, 32);
        }
        return Unit.INSTANCE;
    }

    public ChannelMoveAction(final app.content.Category category, final android.app.Activity activity, final gb.Function0<Unit> function0) {
        super(1);
        this.group = category;
        this.activity = activity;
        this.callback = function0;
    }
}
