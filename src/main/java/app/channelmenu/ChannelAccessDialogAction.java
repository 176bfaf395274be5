/*
 * Shows a provider selection for the channels of one category, so the user can allow access to
 * them. The channels come from ChannelRepository.getChannels for the category.
 * ChannelEnableAction.instance is the per-channel action, and the title is the allow-access
 * string.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import java.util.List;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.actions.ChannelManager;
import app.content.Category;
import wl.beast.reloaded.R;

public final class ChannelAccessDialogAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Category channel;

    public ChannelAccessDialogAction(Category category, Activity activity) {
        super(0);
        this.channel = category;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        ChannelManager uiHelper = ChannelManager.instance;
        // The list is read when invoke runs, so it reflects the repository's channels for the
        // category at that moment.
        List list = ChannelRepository.getChannels(TaskScheduler.channelRepository, this.channel, false, false, false, false, 30);
        ChannelEnableAction channelEnableAction = ChannelEnableAction.instance;
        String string = app.strings.StringResources.get(R.string.ch_man_allow_access, -5947184861138548280L);
        int n2 = 48;
        ChannelManager.showProviderSelection(uiHelper, activity, list, channelEnableAction, string, null, null, n2);
        return Unit.INSTANCE;
    }
}
