/*
 * Builds a channel-and-archive browser over the current player state and turns the user's choice
 * into playback. The constructor resolves defaults from a bit mask. launch then picks the starting
 * category, the channel to highlight and the item to focus, and passes two callbacks to a
 * PlayerChannelBrowseWidget. A live channel pick either starts playback with a category/channel
 * breadcrumb or, while the picture-in-picture overlay shows, opens a bottom sheet asking for the
 * main or picture-in-picture screen. An archive pick always starts episode playback with a
 * three-level breadcrumb.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.brightness.Bread;
import app.content.Category;
import app.content.Channel;
import app.content.Episode;
import app.playback.AnalyticsLog;
import app.player3.OttApplication;
import player2.PlaybackController;
import studio.daldefen.ottnavigator.PlayerActivity;

import wl.beast.reloaded.R;

public final class PlaybackLauncher {
    public final Category channel;
    public final Category defaultChannel;
    public final int mode;
    public final PlaybackController source;
    public final Channel show;

    // Bits of n mark the arguments that take their default value.
    public PlaybackLauncher(PlaybackController source, int mode, Category defaultChannel, Category channel, Channel show, int n) {
        // Bit 2 resets mode to 1; in launch, mode 1 focuses a channel instead of looking up the
        // source's programme.
        mode = (n & 2) != 0 ? 1 : mode;
        // defaultChannel comes only from source.bread's category when bit 4 is set. Without bit 4
        // the passed defaultChannel is kept.
        final Bread bread = (n & 4) != 0 ? source.bread : null;
        if (bread != null) {
            defaultChannel = bread.findBreadValue();
        }
        else if ((n & 4) != 0) {
            defaultChannel = null;
        }
        // Bit 8 makes channel equal to the already resolved defaultChannel, so bit 4 must be
        // applied before this step.
        channel = ((n & 8) != 0) ? defaultChannel : channel;
        // Bit 16 (0x10) clears show. Example: n = 0x1E gives mode 1, the bread category as both
        // defaultChannel and channel, and no show.
        show = ((n & 0x10) != 0) ? null : show;
        this.source = source;
        this.mode = mode;
        this.defaultChannel = defaultChannel;
        this.channel = channel;
        this.show = show;
    }

    public final void launch(final Activity activity) {
        // The starting category falls back in order: channel, then show.category, then
        // defaultChannel; it may still end up null.
        Category category = this.channel;
        if (category == null) {
            final Channel show = this.show;
            if (show != null) {
                category = show.category;
            }
            else {
                category = null;
            }
            if (category == null) {
                category = this.defaultChannel;
            }
        }
        // Highlighted channel: the explicit show if there is one, else the source's channel unless
        // mode is 1, in which case it stays null.
        final Channel show2 = this.show;
        final Channel channel2;
        if (show2 != null) {
            channel2 = show2;
        }
        else if (this.mode != 1) {
            channel2 = this.source.channel;
        }
        else {
            channel2 = null;
        }
        // Focused item: in mode 1, the show or else the source's channel. Otherwise it is the
        // source's current Episode, or, when there is none, the programme the repository finds
        // airing on the source's channel; the show is ignored in that branch.
        Object o = show2;
        if (this.mode == 1) {
            if (o == null) {
                o = this.source.channel;
            }
        }
        else {
            final Episode current = this.source.show;
            if (current == null) {
                o = ChannelRepository.currentProgramme(TaskScheduler.channelRepository, this.source.channel, false, 0L, 6);
            }
            else {
                o = current;
            }
        }
        final class OnChannelSelected extends Lambda implements Function2
        {
            @Override
            public Object invoke(final Object o, final Object o2) {
                Category category = (Category)o;
                final Channel channel = (Channel)o2;
                final PlaybackController source = PlaybackLauncher.this.source;
                // Skipped only when source.mode is 0 and Intrinsics.areEqual(source.channel, channel) holds.
                if (source.mode != 0 || !Intrinsics.areEqual(source.channel, channel)) {
                    AnalyticsLog.logPair("live_channel", channel.name);
                    if (PlaybackLauncher.this.source.activity.pipOverlay.getValue().isShowing()) {
                        // With picture-in-picture active, ask which screen should get the channel.
                        PlayerActivity.hideQuickSwitchDefault(PlaybackLauncher.this.source.activity, false, 0);
                        // The sheet is titled with the picked channel's name, and its two items
                        // carry the current main channel and the picture-in-picture channel as
                        // subtitles.
                        final BottomSheet bottomSheet = new BottomSheet(channel.name, null, false, 6);
                        final String mainTitle = OttApplication.getInstance().getString(R.string.player_select_screen_main);
                        // Choosing the main screen runs PlayChannelAction with the picked channel
                        // and category.
                        BottomSheet.addItem(bottomSheet, mainTitle, 0, PlaybackLauncher.this.source.channel.name, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new PlayChannelAction(PlaybackLauncher.this, channel, category), 262138);
                        final String string = OttApplication.getInstance().getString(R.string.player_menu_pip_title);
                        final Channel b2 = PlaybackLauncher.this.source.activity.pipOverlay.getValue().getItem();
                        String name;
                        // An empty picture-in-picture slot, or a channel with no name, shows an
                        // empty subtitle instead of null.
                        if (b2 == null || (name = b2.name) == null) {
                            name = "";
                        }
                        // Choosing the picture-in-picture entry runs MoveItemAction with the
                        // picked channel.
                        BottomSheet.addItem(bottomSheet, string, 0, name, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new MoveItemAction(PlaybackLauncher.this, channel), 262138);
                        bottomSheet.present(PlaybackLauncher.this.source.activity);
                    }
                    else {
                        PlayerActivity.hideQuickSwitchDefault(PlaybackLauncher.this.source.activity, false, 1);
                        final PlayerActivity player = PlaybackLauncher.this.source.activity;
                        // A null category from the browser falls back to the channel's own
                        // category.
                        if (category == null) {
                            category = channel.category;
                        }
                        // Breadcrumb path: category, channel.
                        final Bread bread = new Bread();
                        // With a category, addEntry adds it at level 1. Otherwise channel.category
                        // is also null, and a level-1 crumb holding null is added directly so the
                        // path still has a level-1 entry.
                        if (category != null) {
                            app.settings.CodecUtils.addEntry(1, category, bread.crumbs);
                        }
                        else {
                            bread.crumbs.add(new Bread.Crumb(1, channel.category));
                        }
                        app.settings.CodecUtils.addEntry(2, channel, bread.crumbs);
                        // Starts playback with kind 0 and no episode, using the breadcrumb built
                        // above.
                        PlayerActivity.startPlaybackDefault(player, 0, null, channel, bread, 0, 0L, false, 112);
                    }
                }
                return Unit.INSTANCE;
            }

            public OnChannelSelected() {
                super(2);
            }
        }
        final class OnArchiveSelected extends Lambda implements Function3
        {
            @Override
            public Object invoke(final Object o, final Object o2, final Object o3) {
                Category category = (Category)o;
                final Channel channel = (Channel)o2;
                final Episode episode = (Episode)o3;
                // Both the channel name and the show title are logged before playback starts.
                AnalyticsLog.logPair("archive_channel", channel.name);
                AnalyticsLog.logPair("archive_show", episode.getDisplayTitle());
                final PlayerActivity player = PlaybackLauncher.this.source.activity;
                if (category == null) {
                    category = channel.category;
                }
                // Breadcrumb path: category, channel, show.
                final Bread bread = new Bread();
                if (category != null) {
                    app.settings.CodecUtils.addEntry(1, category, bread.crumbs);
                }
                else {
                    bread.crumbs.add(new Bread.Crumb(1, channel.category));
                }
                app.settings.CodecUtils.addEntry(2, channel, bread.crumbs);
                app.settings.CodecUtils.addEntry(3, episode, bread.crumbs);
                // Same call as the live path, but with kind 1, the episode, and a breadcrumb
                // extended to level 3.
                PlayerActivity.startPlaybackDefault(player, 1, episode, channel, bread, 0, 0L, false, 112);
                return Unit.INSTANCE;
            }

            public OnArchiveSelected() {
                super(3);
            }
        }
        final OnChannelSelected onChannelSelected = new OnChannelSelected();
        final OnArchiveSelected onArchiveSelected = new OnArchiveSelected();
        // The widget receives the category, highlighted channel and focused item computed above,
        // and setUpDialog is then called with the given activity.
        new PlayerChannelBrowseWidget(category, channel2, null, o, onChannelSelected, onArchiveSelected, 4).setUpDialog(activity);
    }
}
