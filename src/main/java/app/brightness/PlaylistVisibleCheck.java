package app.brightness;

import app.content.Channel;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;

import ua.StringDecoder;
import app.store.ExportGroup;

import app.player3.FlagsHolder;
import app.player3.OttApplication;

public final class PlaylistVisibleCheck extends hb.i_2 implements gb.l_2<LauncherMenu.LauncherItemView, Boolean> {
    public final ExportGroup group;
    public PlaylistVisibleCheck(ExportGroup exportGroup) {
        super(1);
        this.group = exportGroup;
    }
    @Override
    public Boolean invoke(LauncherMenu.LauncherItemView launcherItemView) {
        StringDecoder.decode(-5947176477362386488L);
        int typeFlag = FlagsHolder.flags;
        OttApplication app = OttApplication.NONE;
        boolean shouldShow = (typeFlag & 2) == 2 && OttApplication.getInstance().isBusy();
        boolean v = false;
        if (shouldShow) {
            TaskScheduler taskScheduler = TaskScheduler.INSTANCE;
            Channel entry = ChannelRepository.findEntry(TaskScheduler.channelRepository, this.group.getValue(), null, 2);
            if (entry != null) {
                v = true;
                // The tag holds the channel's epgId, so name and icon are rebound only when the
                // slot points elsewhere.
                if (!n1.a_2.b(launcherItemView.getTag(), entry.epgId)) {
                    launcherItemView.setTag(entry.epgId);
                    launcherItemView.getTitle().setText(entry.getDisplayName());
                    launcherItemView.getIcon().bind(entry);
                }
            }
        }
        return Boolean.valueOf(v);
    }
}
