/*
 * Opens the channel picker over every channel in a category, titled with the child-off string.
 * StateResetter.INSTANCE is the action applied to the channels picked. There is no completion
 * callback.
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

public final class ChildOffAction extends Lambda implements Function0 {
    public final Category category;
    public final Activity activity;

    public ChildOffAction(Category category, Activity ctx) {
        super(0);
        this.category = category;
        this.activity = ctx;
    }

    @Override
    public Object invoke() {
        // The whole category is loaded here, and the picker then lets the user choose which of
        // these channels to apply the action to.
        List list = ChannelRepository.getChannels(TaskScheduler.channelRepository, this.category, false, false, false, false, 30);
        String title = app.strings.StringResources.get(R.string.ch_manage_child_off, -5947185045822142008L);
        ChannelManager.showProviderSelection(ChannelManager.instance, this.activity, list, StateResetter.INSTANCE, title, null, null, 48);
        return Unit.INSTANCE;
    }
}
