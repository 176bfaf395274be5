package app.brightness;

import android.app.Activity;

import app.content.Channel;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;

import ua.StringDecoder;
import app.store.ExportGroup;

import app.channelmenu.ChannelMenu;

import app.player3.HomeFragment;

public final class PlaylistLongClickAction extends hb.i_2 implements gb.p_2<Activity, HomeFragment, wa.h_2> {
    public final ExportGroup group;
    public PlaylistLongClickAction(ExportGroup exportGroup) {
        super(2);
        this.group = exportGroup;
    }
    @Override
    public wa.h_2 e(Activity activity, HomeFragment host) {
        HomeFragment host2 = host;
        StringDecoder.decode(-5947176357103302200L);
        StringDecoder.decode(-5947176374283171384L);
        TaskScheduler taskScheduler = TaskScheduler.INSTANCE;
        Channel channel = ChannelRepository.findEntry(TaskScheduler.channelRepository, this.group.getValue(), null, 2);
        if (channel != null) {
            ChannelMenu menu = ChannelMenu.INSTANCE;
            ChannelMenu.show(menu, channel, activity, null, null, null, 28);
        }
        return wa.h_2.a;
    }
}
