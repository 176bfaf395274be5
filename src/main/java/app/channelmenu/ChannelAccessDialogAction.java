package app.channelmenu;

import android.app.Activity;

import java.util.List;

import app.player3.OttApplication;
import data.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.actions.UiHelper;
import app.content.Category;
import wl.beast.reloaded.R;

/**
 * Opens a channel selection dialog titled with ch_man_allow_access. ChannelEnableAction is the
 * per-channel handler.
 */
public final class ChannelAccessDialogAction extends hb.i_2 implements gb.a_2 {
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
        UiHelper uiHelper = UiHelper.instance;
        TaskScheduler taskScheduler = TaskScheduler.INSTANCE;
        // Channels are fetched when invoked, not at construction, so the dialog reflects the
        // repository at that moment.
        List list = ChannelRepository.getChannels$default(TaskScheduler.channelRepository, this.channel, false, false, false, false, 30);
        ChannelEnableAction channelEnableAction = ChannelEnableAction.instance;
        OttApplication ottApplication = OttApplication.NONE;
        String string = android.support.v4.media.b_2.b(R.string.ch_man_allow_access, -5947184861138548280L);
        int n2 = 48;
        UiHelper.showProviderSelection$default(uiHelper, activity, list, channelEnableAction, string, null, null, n2);
        return wa.h_2.a;
    }
}
