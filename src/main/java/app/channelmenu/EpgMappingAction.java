/*
 * One-argument callback that runs with the user's EPG choice for a channel. It edits the channel's
 * metadata entry through EpgSetAction, which carries the chosen value, and shows the post-mapping
 * message. It then queues DelayedEpgMappingTask on the main-thread handler, so the channel's
 * options menu opens again with the same activity and callbacks.
 */
package app.channelmenu;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class EpgMappingAction extends Lambda implements Function1 {
    public final app.content.Channel channel;
    public final android.app.Activity activity;
    public final Function0<Unit> callback;
    public final Function1<app.content.Channel, Unit> onChannelChanged;

    public Object invoke(Object obj) {
        final app.background.tasks.ChannelMeta meta = app.background.tasks.TaskScheduler.metaStore.getItem(channel);
        final app.channelmenu.EpgSetAction something = new app.channelmenu.EpgSetAction(obj);
        // The edit is made before the menu is queued, so the reopened menu's metadata lookup for
        // this channel finds the edited entry.
        meta.edit(something);
        app.actions.ChannelManager uiHelper = app.actions.ChannelManager.instance;
        app.settings.StringUtils.showMessage(R.string.map_channel_to_epg_after, uiHelper, activity, null);
        app.content.Channel channel = this.channel;
        android.app.Activity activity = this.activity;
        Function0<Unit> callback = this.callback;
        Function1<app.content.Channel, Unit> onChannelChanged = this.onChannelChanged;
        // delay is always -1, so the task is posted with no delay. Posting instead of calling
        // directly defers the rebuild until after the current callback has returned.
        long delay = Integer.valueOf(-1).longValue();
        app.channelmenu.DelayedEpgMappingTask task = new app.channelmenu.DelayedEpgMappingTask(null, null, null, channel, activity, callback, onChannelChanged);
        if (delay <= 0) {
            ((android.os.Handler) ((Lazy) app.http.RequestScheduler.mainHandler).getValue()).post(task);
        } else {
            ((android.os.Handler) ((Lazy) app.http.RequestScheduler.mainHandler).getValue()).postDelayed(task, delay);
        }
        return Unit.INSTANCE;
    }

    public EpgMappingAction(final app.content.Channel channel, final android.app.Activity activity, final Function0<Unit> function0, final Function1<? super app.content.Channel, Unit> function1) {
        super(1);
        this.channel = channel;
        this.activity = activity;
        this.callback = function0;
        this.onChannelChanged = (Function1<app.content.Channel, Unit>) function1;
    }
}
