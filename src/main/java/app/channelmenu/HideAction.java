/*
 * Opens the channel picker over every channel in a category, titled with the hide string.
 * ItemRemoveAction.INSTANCE is the action applied to the channels picked. Unlike the child and
 * restrict pickers, this one gets RunCallbackAction(onDone) as a completion callback, so the
 * caller is told when the picker finishes.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.actions.ChannelManager;
import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import wl.beast.reloaded.R;

import java.util.List;

public final class HideAction extends Lambda implements Function0 {
    public final Category category;
    public final Activity activity;
    public final Function0<Unit> onDone;

    public HideAction(Category category, Activity ctx, Function0<Unit> onDone) {
        super(0);
        this.category = category;
        this.activity = ctx;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        List list = ChannelRepository.getChannels(TaskScheduler.channelRepository, this.category, false, false, false, false, 30);
        String title = app.strings.StringResources.get(R.string.channel_more_hide_desc, -5947184289907897912L);
        // onDone is wrapped rather than passed straight in, so the picker gets the callback in the
        // form it expects.
        ChannelManager.showProviderSelection(ChannelManager.instance, this.activity, list, ItemRemoveAction.INSTANCE, title, new RunCallbackAction(this.onDone), null, 32);
        return Unit.INSTANCE;
    }
}
