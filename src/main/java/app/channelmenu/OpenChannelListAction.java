/*
 * Opens a nested ChannelManagerScreen that lists the channels of one category. It goes through
 * show2, so when that screen closes the stored parent screen is refreshed.
 */
package app.channelmenu;

import android.app.Activity;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.player3.OttApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class OpenChannelListAction extends Lambda<Unit> implements Function0<Unit> {
    public final ChannelManagerScreen screen;
    public final Activity activity;
    public final Category channel;

    public OpenChannelListAction(ChannelManagerScreen screen, Activity activity, Category category) {
        super(0);
        this.screen = screen;
        this.activity = activity;
        this.channel = category;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        ChannelManagerScreen channelManagerScreen = this.screen;
        Activity activity = this.activity;
        // Builds the filter label from the localized channels title, a slash and the category
        // name, for example "<channels title>/News".
        String str = OttApplication.getInstance().getString(R.string.cfg_channel_manager_channels) + "/" + this.channel.name;
        ChannelRepository taskInstance = TaskScheduler.channelRepository;
        ChannelManagerScreen.show2(channelManagerScreen, activity, str, ChannelRepository.getChannels(taskInstance, this.channel, false, true, false, false, 26));
        return Unit.INSTANCE;
    }
}
