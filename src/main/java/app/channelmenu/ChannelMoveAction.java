/*
 * Callback that receives a name typed for a category. When the normalized name differs from the
 * category's current name, it loads all of the category's channels. It then shows the channel
 * manager's provider selection with a label built from a string resource, the old name and the new
 * name.
 */
package app.channelmenu;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ChannelMoveAction extends Lambda implements Function1 {
    public final app.content.Category group;
    public final android.app.Activity activity;
    public final Function0<Unit> callback;

    public Object invoke(Object obj) {
        final String newName = (String) obj;
        app.strings.StringDecoder.decode(-5947184457411622456L);
        // The comparison is null-safe. Only input that normalizes to something other than
        // group.name goes on; for example, " News " typed for a category named "News" ends the
        // call with no dialog.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(app.http.JsonUtils.trimToNull(newName), group.name)) {
            app.actions.ChannelManager uiHelper = app.actions.ChannelManager.instance;
            java.util.List channels = app.background.tasks.ChannelRepository.getChannels(app.background.tasks.TaskScheduler.channelRepository, group, false, false, false, false, 30);
            String label = app.player3.OttApplication.getInstance().getString(R.string.channel_move_cat);
            app.strings.StringDecoder.decode(-5947184483181426232L);
            // The label ends with the trimmed new name and a closing parenthesis. The separators
            // between the resource text, the old name and the new name come from decoded strings.
            String text = label + app.strings.StringDecoder.decode(-5947184637800248888L) + group.name + app.strings.StringDecoder.decode(-5947184650685150776L) + StringsKt.trim(newName).toString() + ")";
            // RenameAction3 carries the new name, and the caller's callback runs on completion.
            app.actions.ChannelManager.showProviderSelection(uiHelper, activity, channels, new app.channelmenu.RenameAction3(newName), text, callback, null, 32);
        }
        return Unit.INSTANCE;
    }

    public ChannelMoveAction(final app.content.Category category, final android.app.Activity activity, final Function0<Unit> function0) {
        super(1);
        this.group = category;
        this.activity = activity;
        this.callback = function0;
    }
}
