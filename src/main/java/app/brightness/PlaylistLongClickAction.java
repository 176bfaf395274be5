/*
 * Long-click handler for a channel shortcut slot. It resolves the slot value to a Channel through
 * ChannelRepository and opens ChannelMenu for it over the activity using showWithDefaults.
 */
package app.brightness;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.content.Channel;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;

import app.strings.StringDecoder;
import app.store.ExportGroup;

import app.channelmenu.ChannelMenu;

import app.player3.HomeFragment;

public final class PlaylistLongClickAction extends Lambda<Unit> implements Function2<Activity, HomeFragment, Unit> {
    public final ExportGroup group;
    public PlaylistLongClickAction(ExportGroup exportGroup) {
        super(2);
        this.group = exportGroup;
    }
    @Override
    public Unit invoke(Activity activity, HomeFragment host) {
        HomeFragment host2 = host;
        StringDecoder.decode(-5947176357103302200L);
        StringDecoder.decode(-5947176374283171384L);
        Channel channel = ChannelRepository.findChannel(TaskScheduler.channelRepository, this.group.getValue(), null, 2);
        // An empty slot, or one whose value no longer matches a channel, gets no menu.
        if (channel != null) {
            ChannelMenu menu = ChannelMenu.INSTANCE;
            // Only the channel and the activity are given; the other three options are passed as
            // null.
            ChannelMenu.showWithDefaults(menu, channel, activity, null, null, null, 28);
        }
        return Unit.INSTANCE;
    }
}
