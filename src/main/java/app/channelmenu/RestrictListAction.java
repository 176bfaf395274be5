/*
 * Opens the channel picker over every channel in a category, titled with the restrict-access
 * string. ItemVisibilityAction.INSTANCE is the action applied to the channels picked. No
 * completion callback is passed, so the caller is not told when the picker closes.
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

public final class RestrictListAction extends Lambda implements Function0 {
    public final Category category;
    public final Activity activity;

    public RestrictListAction(Category category, Activity ctx) {
        super(0);
        this.category = category;
        this.activity = ctx;
    }

    @Override
    public Object invoke() {
        // Every channel is offered, whether or not it is already restricted. The choice is left to
        // the user in the picker.
        List list = ChannelRepository.getChannels(TaskScheduler.channelRepository, this.category, false, false, false, false, 30);
        String title = app.strings.StringResources.get(R.string.ch_man_restrict_access, -5947184689339856440L);
        ChannelManager.showProviderSelection(ChannelManager.instance, this.activity, list, ItemVisibilityAction.INSTANCE, title, null, null, 48);
        return Unit.INSTANCE;
    }
}
