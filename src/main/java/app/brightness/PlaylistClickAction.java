/*
 * Click handler for a channel shortcut slot. It resolves the slot value to a Channel and builds a
 * two-level breadcrumb: a category first, then the channel. It then starts playback through
 * PlaybackController.LAUNCHER with that channel and breadcrumb.
 */
package app.brightness;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.settings.CodecUtils;

import android.app.Activity;


import app.content.Category;
import app.content.Channel;
import app.content.ChannelMenu;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;

import app.strings.StringDecoder;
import app.store.ExportGroup;

import player2.PlaybackController;
import player2.PlaybackController.Launcher;

import app.player3.HomeFragment;

public final class PlaylistClickAction extends Lambda<Unit> implements Function2<Activity, HomeFragment, Unit> {
    public final ExportGroup group;
    public PlaylistClickAction(ExportGroup exportGroup) {
        super(2);
        this.group = exportGroup;
    }
    @Override
    public Unit invoke(Activity activity, HomeFragment host) {
        HomeFragment host2 = host;
        StringDecoder.decode(-5947176236844217912L);
        StringDecoder.decode(-5947176254024087096L);
        Channel channel = ChannelRepository.findChannel(TaskScheduler.channelRepository, this.group.getValue(), null, 2);
        if (channel != null) {
            Category favoriteCategory;
            // A channel flagged in metaStore is filed under ChannelMenu's favorites category
            // rather than its own category, so the breadcrumb starts there.
            if (TaskScheduler.metaStore.isAnyFlagged(channel)) {
                favoriteCategory = ChannelMenu.favoriteCategory.getValue();
            } else {
                favoriteCategory = channel.category;
            }
            Launcher launcher = PlaybackController.LAUNCHER;
            Bread bread = new Bread();
            // When the chosen category is null, the level-1 crumb is built directly from
            // channel.category, skipping CodecUtils.addEntry.
            if (favoriteCategory != null) {
                CodecUtils.addEntry(1, favoriteCategory, bread.crumbs);
            } else {
                bread.crumbs.add(new Bread.Crumb(1, channel.category));
            }
            // The channel is added as the level-2 crumb after the category, so the order of these
            // two calls sets the breadcrumb order.
            app.settings.CodecUtils.addEntry(2, channel, bread.crumbs);
            Launcher.launch$default(launcher, activity, 0, channel, null, bread, 0L, null, false, false, 0, 992);
        }
        return Unit.INSTANCE;
    }
}
