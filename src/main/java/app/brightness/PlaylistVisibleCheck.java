/*
 * Visibility check for a channel shortcut slot. It shows the slot only when flag bit 2 is set, the
 * app is busy and the channel resolves, and it draws that channel's name and icon into the
 * launcher view.
 */
package app.brightness;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.content.Channel;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;

import app.strings.StringDecoder;
import app.store.ExportGroup;

import app.player3.FlagsHolder;
import app.player3.OttApplication;

public final class PlaylistVisibleCheck extends Lambda<Boolean> implements Function1<LauncherMenu.LauncherItemView, Boolean> {
    public final ExportGroup group;
    public PlaylistVisibleCheck(ExportGroup exportGroup) {
        super(1);
        this.group = exportGroup;
    }
    @Override
    public Boolean invoke(LauncherMenu.LauncherItemView launcherItemView) {
        StringDecoder.decode(-5947176477362386488L);
        int typeFlag = FlagsHolder.flags;
        OttApplication ottApp = OttApplication.NONE;
        // For example, flags 2 with isBusy() true passes, while flags 1 hides the slot without any
        // lookup.
        boolean shouldShow = (typeFlag & 2) == 2 && OttApplication.getInstance().isBusy();
        boolean v = false;
        if (shouldShow) {
            TaskScheduler taskScheduler = TaskScheduler.INSTANCE;
            Channel entry = ChannelRepository.findChannel(TaskScheduler.channelRepository, this.group.getValue(), null, 2);
            if (entry != null) {
                v = true;
                // The epgId last drawn is kept in the view tag. The display name and channel icon
                // are rebound only when the slot holds a different channel.
                if (!Intrinsics.areEqual(launcherItemView.getTag(), entry.epgId)) {
                    launcherItemView.setTag(entry.epgId);
                    launcherItemView.getTitle().setText(entry.getDisplayName());
                    launcherItemView.getIcon().bind(entry);
                }
            }
        }
        return Boolean.valueOf(v);
    }
}
