/*
 * Overlay for flipping to the previous or next channel during playback. getSwitchGroup picks the
 * category to flip through, and findNextChannel loads that category's channels. It drops channels
 * whose stats counter is still fresh, then picks the neighbour of the highlighted or playing
 * channel, wrapping at the ends. switchChannel and PendingSwitch.run build a two-level breadcrumb
 * and start playback through PlayerActivity. selectedIndex and pendingSwitch are shared state:
 * hideAfterDelay cancels a pending switch, and run clears both fields.
 */
package studio.daldefen.ottnavigator.ui.views;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.brightness.Bread;
import app.content.Category;
import app.content.Channel;
import app.content.ChannelMenu;
import app.http.RequestScheduler;
import app.playback.AnalyticsLog;
import app.playback.MediaCategory;
import app.settings.AppSettings;
import app.ui.details.QuickSwitchFactory;

import time.Durations;



import player2.PlaybackController;
import player2.StatsRegistry;

import app.strings.StringDecoder;


import java.util.Iterator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;


import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import studio.daldefen.ottnavigator.PlayerActivity;

import wl.beast.reloaded.R;

public final class ChannelInfoQuickSwitchView extends FrameLayout {

    /**
     * Must be assigned before getSwitchGroup, findNextChannel or switchChannel run, and before
     * hideAfterDelay cancels a switch; each dereferences it without a null check.
     */
    public PlaybackController controller;
    /**
     * A switch waiting on the activity handler, or null when there is none.
     */
    public PendingSwitch pendingSwitch;
    /**
     * Index in the filtered list of the highlighted entry; -1 means start from the playing channel
     * instead.
     */
    public int selectedIndex = -1;
    public long timestamp;
    /**
     * Built on first access, because field initializers run before the constructor body inflates
     * the layout that SwitchViews looks up.
     */
    public final Lazy<SwitchViews> views = kotlin.LazyKt.lazy(new QuickSwitchFactory(this));

    public ChannelInfoQuickSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.channel_info_quickswitch, this);
        // With this setting on, the background view is made fully transparent (colour 0).
        if (AppSettings.getBoolean(AppSettings.QUICK_SWITCH_NO_BACKGROUND, false, 1, null)) {
            findViewById(R.id.channel_info_qs__bg).setBackgroundColor(0);
        }
    }

    public final void hideAfterDelay(boolean immediate) {
        PendingSwitch pending;
        // Clearing active as well as removing the callback means run returns early if it is still
        // invoked.
        if (hasPendingSwitch() && (pending = this.pendingSwitch) != null) {
            pending.active = false;
            this.controller.activity.handler.getValue().removeCallbacks(pending);
            this.pendingSwitch = null;
        }
        // With immediate false, only the pending switch is cancelled and the view stays as it is.
        if (immediate) {
            // The delay is -1, so the hide is posted to run on the main handler's next turn rather
            // than delayed.
            long delay = Integer.valueOf(-1).longValue();
            WeakReference<ChannelInfoQuickSwitchView> reference = new WeakReference<>(this);
            DelayedHide hide = new DelayedHide(null, reference, null, this);
            if (delay <= 0L) {
                RequestScheduler.mainHandler.getValue().post(hide);
            } else {
                RequestScheduler.mainHandler.getValue().postDelayed(hide, delay);
            }
        }
    }

    public final Category getSwitchGroup() {
        boolean global;
        // SWITCH_ALL_CHANNELS is read only while app.kids.KidsModeCache.value is null and then stored there;
        // QUICK_SWITCH_ALL is read on every call.
        Boolean cached = app.kids.KidsModeCache.value;
        if (cached != null) {
            global = cached;
        } else {
            global = AppSettings.getBoolean(AppSettings.SWITCH_ALL_CHANNELS, false, 1, null);
            app.kids.KidsModeCache.value = Boolean.valueOf(global);
        }
        // Order of preference: all channels, then the breadcrumb category, then favourites, then
        // the channel's own category, which may be null.
        if (global || AppSettings.getBoolean(AppSettings.QUICK_SWITCH_ALL, false, 1, null)) {
            return ChannelMenu.allCategory.getValue();
        }
        PlaybackController playbackController = this.controller;
        Bread bread = playbackController.bread;
        if (bread != null) {
            Category breadValue = bread.findBreadValue();
            if (breadValue != null) {
                // A breadcrumb category of type Recent is skipped, and the search falls through to
                // favourites or the channel's category.
                if (!(breadValue.type != MediaCategory.Recent)) {
                    breadValue = null;
                }
                if (breadValue != null) {
                    return breadValue;
                }
            }
        }
        Channel channel = this.controller.channel;
        // Favourites are used only when the playing channel is flagged in metaStore and
        // FAVORITES_POSITION is not negative.
        if (TaskScheduler.metaStore.isAnyFlagged(channel) && AppSettings.getInt(AppSettings.FAVORITES_POSITION, false, 1, null) >= 0) {
            return ChannelMenu.favoriteCategory.getValue();
        }
        return channel.category;
    }

    public final Triple<Channel, Integer, List<Channel>> findNextChannel(boolean forward) {
        Category category = getSwitchGroup();
        Object found = null;
        if (category == null) {
            return null;
        }
        List<Channel> channels = ChannelRepository.getChannels(TaskScheduler.channelRepository, category, false, false, false, false, 30);
        ArrayList<Channel> filtered = new ArrayList<>();
        for (Channel channel : channels) {
            boolean excluded = false;
            // Counters are keyed by channel number; a channel without a counter is always kept.
            StatsRegistry.Counter counter = TaskScheduler.channelRepository.eventBus.cache.get(channel.number);
            if (counter != null) {
                long lastTime = counter.lastUpdated;
                // A channel is excluded while its counter is fresh and non-zero: lastUpdated plus
                // STATS_TIMEOUT has not fallen behind the clock corrected by clockOffsetMs, and
                // count is at least 1.
                if (!(Durations.toMillis(Integer.valueOf(AppSettings.getInt(AppSettings.STATS_TIMEOUT, false, 1, null))) + lastTime
                        < System.currentTimeMillis() + RequestScheduler.clockOffsetMs) && counter.count >= 1) {
                    excluded = true;
                }
            }
            if (!excluded) {
                filtered.add(channel);
            }
        }
        // With fewer than two channels left there is nothing to flip to.
        if (filtered.size() < 2) {
            return null;
        }
        // A stored selectedIndex wins over the playing channel, so repeated flips move on from the
        // highlighted entry.
        Integer storedIndex = this.selectedIndex;
        if (!(storedIndex.intValue() != -1)) {
            storedIndex = null;
        }
        int currentIndex;
        if (storedIndex != null) {
            currentIndex = storedIndex;
        } else {
            // This gives -1 when the playing channel was filtered out or is not in the group.
            currentIndex = filtered.indexOf(this.controller.channel);
        }
        // A stored index can point past a list that has since shrunk; an out-of-range index ends
        // the search with null.
        if (currentIndex != -1 && !(currentIndex >= 0 && currentIndex < filtered.size())) {
            return null;
        }
        // Index of the channel to switch to; wraps to the first one by default
        int targetIndex = 0;
        if (forward) {
            if (currentIndex == -1) {
                // The playing channel is missing from filtered here, so scan the unfiltered list
                // from just after it, wrapping round and leaving it out. The first channel that
                // survived filtering is the target, and if the playing channel is not in channels
                // at all, targetIndex stays 0. Example: channels A B C D, playing B, filtered A D:
                // the rotation is C D A, C is absent, so D at index 1 is chosen.
                int indexOf = channels.indexOf(this.controller.channel);
                if (indexOf != -1) {
                    List rotated = CollectionsKt.plus(CollectionsKt.drop(channels, indexOf + 1), CollectionsKt.take(channels, indexOf));
                    ChannelIndexer indexer = new ChannelIndexer(filtered);
                    for (Object item : rotated) {
                        Object pair = indexer.invoke(item);
                        if (((Number) ((Pair) pair).getSecond()).intValue() != -1) {
                            found = pair;
                            break;
                        }
                    }
                    Pair match = (Pair) found;
                    if (match != null) {
                        targetIndex = ((Number) match.getSecond()).intValue();
                    }
                }
            } else {
                // Past the end this wraps to index 0: with 5 entries, index 4 goes to 0.
                int nextIndex = currentIndex + 1;
                if (nextIndex < filtered.size()) {
                    targetIndex = nextIndex;
                }
            }
        } else if (currentIndex == -1) {
            // Same scan reversed, so it starts at the channel just before the playing one and
            // walks backwards. Example: A B C D, playing B, filtered A D: the reversed rotation is
            // A D C, so A at index 0 is chosen.
            int indexOf = channels.indexOf(this.controller.channel);
            if (indexOf != -1) {
                List rotated = CollectionsKt.plus(CollectionsKt.drop(channels, indexOf + 1), CollectionsKt.take(channels, indexOf));
                List reversed = CollectionsKt.asReversed(rotated);
                ChannelIndexerAlt indexer = new ChannelIndexerAlt(filtered);
                Iterator iterator = reversed.iterator();
                while (iterator.hasNext()) {
                    Object pair = indexer.invoke(iterator.next());
                    if (((Number) ((Pair) pair).getSecond()).intValue() != -1) {
                        found = pair;
                        break;
                    }
                }
                Pair match = (Pair) found;
                if (match != null) {
                    targetIndex = ((Number) match.getSecond()).intValue();
                }
            }
        } else {
            // Below zero this wraps to the last entry: with 5 entries, index 0 goes to 4.
            targetIndex = currentIndex - 1;
            if (targetIndex < 0) {
                targetIndex = filtered.size() - 1;
            }
        }
        // Returns the chosen channel, its index in filtered, and filtered itself.
        return new Triple<>(filtered.get(targetIndex), targetIndex, filtered);
    }

    public final boolean hasPendingSwitch() {
        return this.pendingSwitch != null;
    }

    /**
     * Starts the neighbour at once, with no pending delay, and leaves selectedIndex and
     * pendingSwitch unchanged.
     */
    public final void switchChannel(boolean forward) {
        Triple<Channel, Integer, List<Channel>> nextChannel = findNextChannel(forward);
        if (nextChannel == null) {
            return;
        }
        Channel first = nextChannel.getFirst();
        PlayerActivity activity = this.controller.activity;
        // If the group is null, the target's own category becomes the level-1 crumb.
        Category category = getSwitchGroup();
        if (category == null) {
            category = first.category;
        }
        // The breadcrumb holds the group at level 1 and the channel at level 2; the else branch
        // runs only when both the group and the channel's category are null, so that crumb holds
        // null.
        Bread bread = new Bread();
        if (category != null) {
            app.settings.CodecUtils.addEntry(1, category, bread.crumbs);
        } else {
            bread.crumbs.add(new Bread.Crumb(1, first.category));
        }
        app.settings.CodecUtils.addEntry(2, first, bread.crumbs);
        PlayerActivity.startPlaybackDefault(activity, 0, null, first, bread, 0, 0L, false, 112);
    }

    /**
     * Views of the inflated layout: the selected row, plus two ChannelCards on each side
     * (prev_p1/prev_p2 and next_p1/next_p2).
     */
    public final class SwitchViews {
        public final ChannelIconView icon;
        public final View row; // @id/selected_channel
        public final TextView name;
        public final TextView currentShow;
        public final ChannelCard prevOuter;
        public final ChannelCard prevInner;
        public final ChannelCard nextInner;
        public final ChannelCard nextOuter;

        public SwitchViews() {
            this.icon = (ChannelIconView) ChannelInfoQuickSwitchView.this.findViewById(R.id.channel_info_icon);
            this.row = ChannelInfoQuickSwitchView.this.findViewById(R.id.selected_channel);
            this.name = (TextView) ChannelInfoQuickSwitchView.this.findViewById(R.id.channel_info_name);
            this.currentShow = (TextView) ChannelInfoQuickSwitchView.this.findViewById(R.id.channel_info_current_show);
            this.prevOuter = new ChannelCard((ViewGroup) ChannelInfoQuickSwitchView.this.findViewById(R.id.prev_p2));
            this.prevInner = new ChannelCard((ViewGroup) ChannelInfoQuickSwitchView.this.findViewById(R.id.prev_p1));
            this.nextInner = new ChannelCard((ViewGroup) ChannelInfoQuickSwitchView.this.findViewById(R.id.next_p1));
            this.nextOuter = new ChannelCard((ViewGroup) ChannelInfoQuickSwitchView.this.findViewById(R.id.next_p2));
        }
    }

    /**
     * Wraps one neighbouring entry; its container must hold channel_icon, channel_name and
     * current_show.
     */
    public final class ChannelCard {

        public final ViewGroup container;

        public final ChannelIconView icon;

        public final TextView name;

        public final TextView currentShow;

        public ChannelCard(ViewGroup viewGroup) {
            this.container = viewGroup;
            View iconView = viewGroup.findViewById(R.id.channel_icon);
            this.icon = (ChannelIconView) iconView;
            View nameView = viewGroup.findViewById(R.id.channel_name);
            this.name = (TextView) nameView;
            View showView = viewGroup.findViewById(R.id.current_show);
            this.currentShow = (TextView) showView;
            ChannelIconView channelIconView = (ChannelIconView) iconView;
            // With this background cleared, ChannelIconView.readableColor looks further up to the
            // card or overlay background when it picks a readable colour.
            channelIconView.setBackground(null);
        }
    }

    public final class PendingSwitch implements Runnable {
        public final Channel channel;
        public boolean active;

        public PendingSwitch(Channel channel, boolean active, int mask) {
            // Bit 2 of mask forces active to true, whatever value was passed.
            boolean isActive = (mask & 2) != 0 ? true : active;
            this.channel = channel;
            this.active = isActive;
        }

        @Override
        public void run() {
            // If hideAfterDelay cancelled this switch, return at once and leave the state as it
            // is.
            if (!this.active) {
                return;
            }
            PlaybackController playbackController = ChannelInfoQuickSwitchView.this.controller;
            // Channels are compared by number, so playback restarts only when the target differs
            // from what is playing; the overlay state below is cleared either way.
            if (!Intrinsics.areEqual(playbackController.channel.number, this.channel.number)) {
                AnalyticsLog.logEvent(StringDecoder.decode(-5947246201861469752L));
                ChannelInfoQuickSwitchView channelInfoQuickSwitchView = ChannelInfoQuickSwitchView.this;
                PlayerActivity activity = channelInfoQuickSwitchView.controller.activity;
                Channel target = this.channel;
                Category category = channelInfoQuickSwitchView.getSwitchGroup();
                if (category == null) {
                    category = this.channel.category;
                }
                Bread bread = new Bread();
                if (category != null) {
                    app.settings.CodecUtils.addEntry(1, category, bread.crumbs);
                } else {
                    bread.crumbs.add(new Bread.Crumb(1, target.category));
                }
                app.settings.CodecUtils.addEntry(2, target, bread.crumbs);
                PlayerActivity.startPlaybackDefault(activity, 0, null, target, bread, 0, 0L, false, 112);
            }
            // Resetting selectedIndex makes the next flip start from the playing channel again.
            ChannelInfoQuickSwitchView channelInfoQuickSwitchView2 = ChannelInfoQuickSwitchView.this;
            channelInfoQuickSwitchView2.pendingSwitch = null;
            channelInfoQuickSwitchView2.selectedIndex = -1;
            PlaybackController playbackController2 = channelInfoQuickSwitchView2.controller;
            PlayerActivity.hideQuickSwitchDefault(playbackController2.activity, false, 1);
        }
    }
}
