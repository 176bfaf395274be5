/*
 * When invoked, sets a flag on the held channel through the shared channel repository and runs the
 * optional onDone callback. It then constructs a MarkVisibilityDialog for the channel's category
 * and the channel itself.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Channel;

public final class ItemAction extends Lambda implements Function0 {
    public final Channel item;
    public final Function0<Unit> onDone;
    public final Activity activity;

    public ItemAction(Channel item, Function0<Unit> onDone, Activity activity) {
        super(0);
        this.item = item;
        this.onDone = onDone;
        this.activity = activity;
    }

    @Override
    public Object invoke() {

        Channel channel = item;

        ChannelRepository.setFlag(TaskScheduler.channelRepository, null, channel, true, 1);
        Function0<Unit> callback = onDone;
        // onDone may be null; when present it runs here before the dialog is built, and it is also
        // handed to the dialog.
        if (callback != null) {
            callback.invoke();
        }
        // No selection callback is passed to the dialog.
        Function1 callback2 = null;

        new MarkVisibilityDialog(
                this.activity,
                this.item.category,
                this.item,
                this.onDone,
                false,
                callback2,
                48);
        return Unit.INSTANCE;
    }
}
