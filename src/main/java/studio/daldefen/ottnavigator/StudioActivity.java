/*
 * Runs a multi-tile TV screen that plays several channels at once inside one 16:9 holder. Each
 * tile is a ChannelView kept in channelViews, whose order gives tile numbers, digit-key targets
 * and layout positions. Tiles are added through addChannelView and taken away through
 * removeChannelView. After a change, relayoutViews sizes and places every tile and refreshOverlays
 * shows numbered labels, which a posted task later hides. focusedView picks the tile drawn
 * maximized and soundView the single audible tile. Key handlers and bottom-sheet menus drive all
 * of this, and saved slots in ExportKey.STUDIO_SLOTS map slot numbers to comma-separated channel
 * ids that openChannelIds restores.
 */
package studio.daldefen.ottnavigator;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.actions.KeyCodes;
import app.actions.ChannelManager;
import app.brightness.BaseActivity;
import app.brightness.BrightnessOverlay;
import app.background.tasks.Broadcaster;
import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.content.Episode;
import app.epg3.Epg;
import app.http.RequestScheduler;
import app.playback.AnalyticsLog;
import app.player2.DetailsState;
import app.player3.FocusPlayerAction;
import app.player3.OttApplication;
import app.player3.StudioRefreshTask;
import app.player3.ViewClickHandler;
import app.settings.AppSettings;
import app.settings.MediaDrmFactory;
import app.settings.ProviderOptions;
import app.settings.StudioSettingsPage;
import app.store.ExportKey;
import app.store.SettingsSnapshot;
import app.strings.StringDecoder;
import app.studio.ChannelView;
import app.ui2.BottomSheet;
import app.ui2.PlayerChannelBrowseWidget;
import app.ui2.SearchDialog;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;



import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;



import wl.beast.reloaded.R;

/**
 * Activity holding the tiles and their shared state. Every method here reads or changes
 * channelViews, focusedView and soundView, and most of them end by calling relayoutViews and
 * refreshOverlays so the screen matches that state.
 */
public final class StudioActivity extends BaseActivity {
    public static final int ZERO = 0;
    /**
     * Overlay layer from the layout, passed to BrightnessOverlay.setOverlayAlpha in onResume to
     * dim the whole screen.
     */
    public FrameLayout topLayer;
    /**
     * Tile whose player was last set to volume 1 by setSoundView or removeChannelView; null when
     * no tile has been made audible or the audible tile was removed.
     */
    public ChannelView soundView;
    /**
     * Tile that relayoutViews draws large with the others stacked beside it; null means the plain
     * grid. It is cleared when that tile is removed or on D-pad down or Minimize.
     */
    public ChannelView focusedView;
    /**
     * Width and height of the studio holder after onCreate fits it to 16:9, not the raw screen
     * size; every size and margin in relayoutViews is a fraction of these two values.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * Parent FrameLayout of every tile view; tiles are added to it in addChannelView and detached
     * from it in the task posted by removeChannelView.
     */
    public FrameLayout studioHolder;
    /**
     * Ordered tile list. Index i is shown as number i+1, answers digit key i+1 and takes slot i in
     * the grid layouts. Because it is a CopyOnWriteArrayList, iterations in menus and posted tasks
     * walk a snapshot and do not fail if a tile is added or removed meanwhile.
     */
    public final CopyOnWriteArrayList<ChannelView> channelViews = new CopyOnWriteArrayList<>();
    /**
     * Generation counter for the overlay labels. Each refreshOverlays call takes a new value, and
     * its delayed hide task acts only if no later call has taken another.
     */
    public final AtomicInteger refreshCounter = new AtomicInteger();

    /**
     * Replaces every tile with the channels listed in a comma-separated id string. Bit 2 of n
     * forces animate to true, so the callers here, which pass 2, always get the "nothing found"
     * message when too few ids resolve.
     */
    public static void openChannelIds(StudioActivity studioActivity, String channelIds, boolean animate, int n) {
        if ((n & 2) != 0) {
            animate = true;
        }
        List channels;
        if (channelIds != null) {
            // Ids are looked up one by one and unknown ones are dropped without notice, so
            // "a,b,zz" with zz unknown yields two channels and still opens.
            Iterable ids = StringsKt.split(channelIds, new char[]{','}, false, 0);
            ArrayList found = new ArrayList<>();
            channels = found;
            for (String id : (Iterable<String>) ids) {
                Channel channel = ChannelRepository.findChannel(TaskScheduler.channelRepository, id, null, 2);
                if (channel != null) {
                    found.add(channel);
                }
            }
        } else {
            // A null id string gives an empty list, which fails the size check below and leads to
            // the message branch.
            channels = EmptyList.INSTANCE;
        }
        // At least two resolved channels are needed. With one or none, the current tiles are kept
        // untouched and only the message is shown, and only when animate is true.
        if (channels.size() >= 2) {
            // Old tiles are removed with animate set to true, so none of those removals queues its
            // own relayout; the single refresh task posted below does it once for the new set.
            for (ChannelView it : new ArrayList<>(studioActivity.channelViews)) {
                StringDecoder.decode(-5947011589272925752L);
                studioActivity.removeChannelView(it, true);
            }
            Iterator iterator = channels.iterator();
            while (iterator.hasNext()) {
                // Mask 6 sets bits 2 and 4, so each channel is added live (no programme) and
                // without focus.
                addChannelView(studioActivity, (Channel) iterator.next(), null, false, 6);
            }
            FrameLayout holder = studioActivity.studioHolder;
            if (holder == null) {
                StringDecoder.decode(-5947011602157827640L);
                holder = null;
            }
            // The delay is -1, so the post branch is always taken. The refresh task is queued
            // after the removal tasks that removeChannelView posted a moment earlier.
            long delay = Integer.valueOf(-1).longValue();
            WeakReference<FrameLayout> reference = new WeakReference<>(holder);
            // The holder is wrapped in a weak reference so the queued task does not keep the
            // layout alive if the activity goes away first.
            StudioRefreshTask refreshTask = new StudioRefreshTask(null, reference, null, studioActivity);
            if (delay <= 0L) {
                RequestScheduler.mainHandler.getValue().post(refreshTask);
            } else {
                RequestScheduler.mainHandler.getValue().postDelayed(refreshTask, delay);
            }
        } else if (animate) {
            // The message text comes from a string resource and is shown through ChannelManager on
            // this activity.
            String message = OttApplication.getInstance().getString(R.string.error_search_nothing_found);
            StringDecoder.decode(-5947011636517566008L);
            ChannelManager.instance.showMessage(studioActivity, message, null);
        }
    }

    /**
     * Plays a channel on an existing tile instead of adding one. Bit 4 of n drops the programme so
     * the channel plays live, and bit 8 forces the focus flag to false. With mask 12 the tile
     * plays live and keeps the current focus; with mask 8 the given programme is kept.
     */
    public static void playChannelOnView(StudioActivity studioActivity, ChannelView hostActivity, Channel channel, Epg epg, boolean animate, int n) {
        Epg startEpg = (n & 4) != 0 ? null : epg;
        boolean focus = (n & 8) != 0 ? false : animate;
        // FocusPlayerAction is built with the focus flag and handed to play, so what happens once
        // playback starts is decided there, per tile.
        hostActivity.play(channel, startEpg, new FocusPlayerAction(studioActivity, hostActivity, focus));
    }

    /**
     * Creates a new tile at the end of channelViews and starts playback on it. Bit 2 of n clears
     * the programme and bit 4 clears animate, so mask 6 means live without focus and mask 4 keeps
     * the programme.
     */
    public static void addChannelView(StudioActivity studioActivity, Channel channel, Epg epg, boolean animate, int n) {
        FrameLayout layout = null;
        if ((n & 2) != 0) {
            epg = null;
        }
        if ((n & 4) != 0) {
            animate = false;
        }
        // Tiles that have no channel yet are skipped, so only playing channels take part in the
        // resolve step.
        ArrayList<Channel> openChannels = new ArrayList<>();
        for (ChannelView it : studioActivity.channelViews) {
            Channel openChannel = it.getChannel();
            if (openChannel != null) {
                openChannels.add(openChannel);
            }
        }
        Channel alreadyAdded = compare.Equality.resolveChannel(studioActivity, channel, openChannels);
        // Only a non-null result from Equality.resolveChannel, checked against the channels already
        // open, creates a tile. A null result adds nothing and logs nothing.
        if (alreadyAdded != null) {
            // Live playback is logged with logInit and programme playback with logStart, before
            // the common logOpen entry.
            if (epg == null) {
                AnalyticsLog.logInit();
            } else {
                AnalyticsLog.logStart();
            }
            AnalyticsLog.logOpen(StringDecoder.decode(-5947010635790186040L));
            // The resolved channel, not the one passed in, is what is dispatched and played.
            Broadcaster.dispatchWithDefaults(Broadcaster.INSTANCE, alreadyAdded, null, null, 6);
            // The tile starts with 0 by 0 layout params. This method sets no real size; the tile
            // becomes visible only when relayoutViews next runs, for example from the refresh task
            // queued by openChannelIds.
            ChannelView hostActivity = new ChannelView(studioActivity, null, 0, 6);
            hostActivity.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
            FrameLayout holder = studioActivity.studioHolder;
            if (holder == null) {
                StringDecoder.decode(-5947010652970055224L);
            } else {
                layout = holder;
            }
            layout.addView(hostActivity);
            // Appending puts the new tile last, so it gets the highest number and the last grid
            // position.
            studioActivity.channelViews.add(hostActivity);
            // The tile is already in the list before play starts, so a FocusPlayerAction that
            // reads channelViews sees it.
            hostActivity.play(alreadyAdded, epg, new FocusPlayerAction(studioActivity, hostActivity, animate));
        }
    }

    // Lays out the tiles: one maximized tile with a column of small ones, or a grid sized by the tile count.
    public final void relayoutViews() {
        // In doze mode no layout is done at all; the tiles keep their previous params until a
        // later call.
        if (TaskScheduler.dozeMode) {
            return;
        }
        int size = channelViews.size();
        ChannelView focused = this.focusedView;
        // STUDIO_SPLIT gives the maximized tile's share in percent and the stacked tiles get the
        // rest. With 70 on a 1920x1080 holder the big tile is 1344x756 and each small one 576x324.
        int focusedPercent = AppSettings.getInt(AppSettings.STUDIO_SPLIT, false, 1, null);
        int otherPercent = 100 - focusedPercent;
        // Zero tiles or more than twenty leave every layout param unchanged, since the grid tables
        // below stop at twenty positions.
        if (!(1 <= size && size < 21)) {
            return;
        }
        ChannelView maximized = null;
        // focusedView counts only while it is still in the list; a focus pointing at a removed
        // tile falls through to the grid branch.
        Iterator<ChannelView> iterator = channelViews.iterator();
        while (iterator.hasNext()) {
            ChannelView it = iterator.next();
            if (Intrinsics.areEqual(it, focused)) {
                maximized = it;
                break;
            }
        }
        if (maximized != null) {
            ArrayList<ChannelView> otherViews = new ArrayList<>();
            for (ChannelView it : channelViews) {
                if (!Intrinsics.areEqual(it, focused)) {
                    otherViews.add(it);
                }
            }
            ViewGroup.LayoutParams layoutParams = maximized.getLayoutParams();
            StringDecoder.decode(-5947012512690894392L);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
            params.setMargins(0, 0, 0, 0);
            // A single tile is drawn at 95 percent and centered even when focused, so the split
            // setting has no effect then.
            if (size == 1) {
                params.width = screenWidth * 95 / 100;
                params.height = screenHeight * 95 / 100;
                params.gravity = Gravity.CENTER;
            } else {
                params.width = screenWidth * focusedPercent / 100;
                params.height = screenHeight * focusedPercent / 100;
                // With two or more tiles the maximized one sits at the left edge, centered
                // vertically.
                params.gravity = Gravity.CENTER_VERTICAL | Gravity.START;
            }
            maximized.setLayoutParams(params);
            Iterator<ChannelView> otherIterator = otherViews.iterator();
            int index = 0;
            while (otherIterator.hasNext()) {
                ChannelView other = otherIterator.next();
                ViewGroup.LayoutParams otherLayoutParams = other.getLayoutParams();
                StringDecoder.decode(-5947012843403376184L);
                FrameLayout.LayoutParams otherParams = (FrameLayout.LayoutParams) otherLayoutParams;
                otherParams.setMargins(0, 0, 0, 0);
                // Stacked tiles share the right edge, each spaced one tile height below the last.
                // With height 1080 and 30 percent, index 2 gets top margin 2*1080*30/100 = 648.
                // The index wraps every five tiles, so index 5 gets margin 0 like index 0.
                otherParams.width = screenWidth * otherPercent / 100;
                int height = screenHeight;
                otherParams.height = height * otherPercent / 100;
                otherParams.gravity = Gravity.TOP | Gravity.END;
                otherParams.topMargin = index % 5 * height * otherPercent / 100;
                other.setLayoutParams(otherParams);
                index++;
            }
        } else {
            // Grid layout with no focus. Up to nine tiles are placed by gravity alone; ten to
            // twenty are placed from the top-left corner by explicit margins.
            Iterator<ChannelView> tileIterator = channelViews.iterator();
            int index = 0;
            while (tileIterator.hasNext()) {
                int nextIndex = index + 1;
                ChannelView tile = tileIterator.next();
                ViewGroup.LayoutParams layoutParams = tile.getLayoutParams();
                StringDecoder.decode(-5947013174115857976L);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
                // Margins are cleared first so a tile that was on a margin-based grid or in the
                // stacked column does not keep its old offset under a gravity-only layout.
                params.setMargins(0, 0, 0, 0);
                if (size == 1) {
                    params.gravity = Gravity.CENTER;
                    params.width = screenWidth * 95 / 100;
                    params.height = screenHeight * 95 / 100;
                } else if (size == 2) {
                    params.gravity = index != 0 ? (index != 1 ? Gravity.NO_GRAVITY : Gravity.CENTER_VERTICAL | Gravity.END) : Gravity.CENTER_VERTICAL | Gravity.START;
                    params.width = screenWidth / 2;
                    params.height = screenHeight / 2;
                } else if (3 <= size && size < 5) {
                    params.gravity = index != 0 ? (index != 1 ? (index != 2 ? (index != 3 ? Gravity.NO_GRAVITY : Gravity.BOTTOM | Gravity.END) : Gravity.BOTTOM | Gravity.START) : Gravity.TOP | Gravity.END) : Gravity.TOP | Gravity.START;
                    params.width = screenWidth / 2;
                    params.height = screenHeight / 2;
                } else if (5 <= size && size < 10) {
                    int gravity = Gravity.CENTER_VERTICAL | Gravity.END;
                    switch (index) {
                        case 0: {
                            gravity = Gravity.TOP | Gravity.START;
                            break;
                        }
                        case 1: {
                            gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                            break;
                        }
                        case 2: {
                            gravity = Gravity.TOP | Gravity.END;
                            break;
                        }
                        case 3: {
                            gravity = Gravity.CENTER_VERTICAL | Gravity.START;
                            break;
                        }
                        case 4: {
                            gravity = Gravity.CENTER;
                            break;
                        }
                        case 5: {
                            break;
                        }
                        case 6: {
                            gravity = Gravity.BOTTOM | Gravity.START;
                            break;
                        }
                        case 7: {
                            gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                            break;
                        }
                        case 8: {
                            gravity = Gravity.BOTTOM | Gravity.END;
                            break;
                        }
                        default: {
                            gravity = Gravity.NO_GRAVITY;
                        }
                    }
                    params.gravity = gravity;
                    params.width = screenWidth / 3;
                    params.height = screenHeight / 3;
                } else if (10 <= size && size < 13) {
                    int cellWidth = screenWidth / 4;
                    int cellHeight = screenHeight / 3;
                    params.gravity = Gravity.TOP | Gravity.START;
                    switch (index) {
                        case 0: {
                            params.setMargins(0, 0, 0, 0);
                            break;
                        }
                        case 1: {
                            params.setMargins(cellWidth, 0, 0, 0);
                            break;
                        }
                        case 2: {
                            params.setMargins(cellWidth * 2, 0, 0, 0);
                            break;
                        }
                        case 3: {
                            params.setMargins(cellWidth * 3, 0, 0, 0);
                            break;
                        }
                        case 4: {
                            params.setMargins(0, cellHeight, 0, 0);
                            break;
                        }
                        case 5: {
                            params.setMargins(cellWidth, cellHeight, 0, 0);
                            break;
                        }
                        case 6: {
                            params.setMargins(cellWidth * 2, cellHeight, 0, 0);
                            break;
                        }
                        case 7: {
                            params.setMargins(cellWidth * 3, cellHeight, 0, 0);
                            break;
                        }
                        case 8: {
                            params.setMargins(0, cellHeight * 2, 0, 0);
                            break;
                        }
                        case 9: {
                            params.setMargins(cellWidth, cellHeight * 2, 0, 0);
                            break;
                        }
                        case 10: {
                            params.setMargins(cellWidth * 2, cellHeight * 2, 0, 0);
                            break;
                        }
                        case 11: {
                            params.setMargins(cellWidth * 3, cellHeight * 2, 0, 0);
                            break;
                        }
                    }
                    params.width = cellWidth;
                    params.height = cellHeight;
                } else if (13 <= size && size < 16) {
                    int cellWidth = screenWidth / 5;
                    int cellHeight = screenHeight / 3;
                    params.gravity = Gravity.TOP | Gravity.START;
                    switch (index) {
                        case 0: {
                            params.setMargins(0, 0, 0, 0);
                            break;
                        }
                        case 1: {
                            params.setMargins(cellWidth, 0, 0, 0);
                            break;
                        }
                        case 2: {
                            params.setMargins(cellWidth * 2, 0, 0, 0);
                            break;
                        }
                        case 3: {
                            params.setMargins(cellWidth * 3, 0, 0, 0);
                            break;
                        }
                        case 4: {
                            params.setMargins(cellWidth * 4, 0, 0, 0);
                            break;
                        }
                        case 5: {
                            params.setMargins(0, cellHeight, 0, 0);
                            break;
                        }
                        case 6: {
                            params.setMargins(cellWidth, cellHeight, 0, 0);
                            break;
                        }
                        case 7: {
                            params.setMargins(cellWidth * 2, cellHeight, 0, 0);
                            break;
                        }
                        case 8: {
                            params.setMargins(cellWidth * 3, cellHeight, 0, 0);
                            break;
                        }
                        case 9: {
                            params.setMargins(cellWidth * 4, cellHeight, 0, 0);
                            break;
                        }
                        case 10: {
                            params.setMargins(0, cellHeight * 2, 0, 0);
                            break;
                        }
                        case 11: {
                            params.setMargins(cellWidth, cellHeight * 2, 0, 0);
                            break;
                        }
                        case 12: {
                            params.setMargins(cellWidth * 2, cellHeight * 2, 0, 0);
                            break;
                        }
                        case 13: {
                            params.setMargins(cellWidth * 3, cellHeight * 2, 0, 0);
                            break;
                        }
                        case 14: {
                            params.setMargins(cellWidth * 4, cellHeight * 2, 0, 0);
                            break;
                        }
                    }
                    params.width = cellWidth;
                    params.height = cellHeight;
                } else if (16 <= size && size < 21) {
                    int cellWidth = screenWidth / 5;
                    int cellHeight = screenHeight / 4;
                    params.gravity = Gravity.TOP | Gravity.START;
                    switch (index) {
                        case 0: {
                            params.setMargins(0, 0, 0, 0);
                            break;
                        }
                        case 1: {
                            params.setMargins(cellWidth, 0, 0, 0);
                            break;
                        }
                        case 2: {
                            params.setMargins(cellWidth * 2, 0, 0, 0);
                            break;
                        }
                        case 3: {
                            params.setMargins(cellWidth * 3, 0, 0, 0);
                            break;
                        }
                        case 4: {
                            params.setMargins(cellWidth * 4, 0, 0, 0);
                            break;
                        }
                        case 5: {
                            params.setMargins(0, cellHeight, 0, 0);
                            break;
                        }
                        case 6: {
                            params.setMargins(cellWidth, cellHeight, 0, 0);
                            break;
                        }
                        case 7: {
                            params.setMargins(cellWidth * 2, cellHeight, 0, 0);
                            break;
                        }
                        case 8: {
                            params.setMargins(cellWidth * 3, cellHeight, 0, 0);
                            break;
                        }
                        case 9: {
                            params.setMargins(cellWidth * 4, cellHeight, 0, 0);
                            break;
                        }
                        case 10: {
                            params.setMargins(0, cellHeight * 2, 0, 0);
                            break;
                        }
                        case 11: {
                            params.setMargins(cellWidth, cellHeight * 2, 0, 0);
                            break;
                        }
                        case 12: {
                            params.setMargins(cellWidth * 2, cellHeight * 2, 0, 0);
                            break;
                        }
                        case 13: {
                            params.setMargins(cellWidth * 3, cellHeight * 2, 0, 0);
                            break;
                        }
                        case 14: {
                            params.setMargins(cellWidth * 4, cellHeight * 2, 0, 0);
                            break;
                        }
                        case 15: {
                            params.setMargins(0, cellHeight * 3, 0, 0);
                            break;
                        }
                        case 16: {
                            params.setMargins(cellWidth, cellHeight * 3, 0, 0);
                            break;
                        }
                        case 17: {
                            params.setMargins(cellWidth * 2, cellHeight * 3, 0, 0);
                            break;
                        }
                        case 18: {
                            params.setMargins(cellWidth * 3, cellHeight * 3, 0, 0);
                            break;
                        }
                        case 19: {
                            params.setMargins(cellWidth * 4, cellHeight * 3, 0, 0);
                            break;
                        }
                    }
                    params.width = cellWidth;
                    params.height = cellHeight;
                }
                // The params object was changed in place; setting it back is what makes the tile
                // lay out again with the new values.
                tile.setLayoutParams(params);
                index = nextIndex;
            }
        }
    }

    /**
     * Opens the search dialog, then either adds a tile (playView null) or plays the result on
     * playView. A Channel result plays live; an Episode result is mapped to its channel through
     * providerId and plays that programme.
     */
    public final void searchChannels(final ChannelView playView) {
        final class SearchResultHandler extends Lambda implements Function1 {
            SearchResultHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                StringDecoder.decode(-5947007066672363064L);
                boolean isChannel = obj instanceof Channel;
                Channel channel;
                if (isChannel) {
                    channel = (Channel) obj;
                } else {
                    // Results that are neither a Channel nor an Episode are ignored, and the
                    // handler still returns true.
                    if (!(obj instanceof Episode)) {
                        return Boolean.TRUE;
                    }
                    // The channel lookup can return null here; that value still goes to
                    // resolveChannel, and only a non-null result plays.
                    channel = ChannelRepository.findChannel(TaskScheduler.channelRepository, ((Episode) obj).providerId, null, 2);
                }
                StudioActivity activity = StudioActivity.this;
                ArrayList<Channel> openChannels = new ArrayList<>();
                for (ChannelView it : activity.channelViews) {
                    Channel openChannel = it.getChannel();
                    if (openChannel != null) {
                        openChannels.add(openChannel);
                    }
                }
                // Same resolve step as addChannelView, checked against the channels now open. When
                // a tile is added, addChannelView resolves the result a second time.
                Channel alreadyAdded = compare.Equality.resolveChannel(activity, channel, openChannels);
                if (alreadyAdded != null) {
                    ChannelView host = playView;
                    if (isChannel) {
                        if (host == null) {
                            StudioActivity.addChannelView(activity, alreadyAdded, null, false, 6);
                        } else {
                            // Mask 12 plays the channel live on the chosen tile without changing
                            // focus.
                            StudioActivity.playChannelOnView(activity, host, alreadyAdded, null, false, 12);
                        }
                    } else if (obj instanceof Episode) {
                        if (host == null) {
                            // Mask 4 keeps the episode's programme model and adds the tile without
                            // focus.
                            StudioActivity.addChannelView(activity, alreadyAdded, ((Episode) obj).toModel(), false, 4);
                        } else {
                            StudioActivity.playChannelOnView(activity, host, alreadyAdded, ((Episode) obj).toModel(), false, 8);
                        }
                    }
                }
                return Boolean.TRUE;
            }
        }
        new SearchDialog(this, null, false, true, null, new SearchResultHandler(), 22);
    }

    /**
     * Moves the sound to another tile: the previous tile is muted to volume 0 and the new one set
     * to 1. Passing the current tile does nothing. The new tile's player is used without a null
     * check, so callers pass a tile that has a player.
     */
    public final void setSoundView(ChannelView softSoundView) {
        if (Intrinsics.areEqual(softSoundView, this.soundView)) {
            return;
        }
        ChannelView previous = this.soundView;
        if (previous != null) {
            DetailsState player = previous.getPlayer();
            if (player != null) {
                player.setVolume(0.0f);
            }
        }
        this.soundView = softSoundView;
        softSoundView.getPlayer().setVolume(1.0f);
    }

    /**
     * Shows each tile's number, channel icon, channel name and programme title, then queues a task
     * that hides the numbers and text again after the configured delay.
     */
    @SuppressLint(value = {"SetTextI18n"})
    public final void refreshOverlays() {
        // The value taken here is compared in the hide task, so only the latest refresh hides the
        // labels.
        final int refreshId = this.refreshCounter.incrementAndGet();
        Iterator<ChannelView> iterator = this.channelViews.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            ChannelView it = iterator.next();
            int number = index + 1;
            // Guard for an index that wrapped past Integer.MAX_VALUE; with at most a few tiles it
            // does not trigger.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            it.getTextIndex().setText(String.valueOf(number));
            it.getTextIndex().setVisibility(View.VISIBLE);
            Channel channel = it.getChannel();
            // A tile with no channel shows only its number; its text holder and title are not
            // touched.
            if (channel != null) {
                it.getTextHolder().setVisibility(View.VISIBLE);
                it.getChannelIcon().bind(channel);
                it.getChannelTitle().setText(channel.getDisplayName());
                TextView textView = it.getShowTitle();
                Epg epg = it.getEpg();
                String title;
                // The title comes from the tile's programme if it has one that formats; otherwise
                // the repository's current programme for the channel supplies the label.
                if (epg == null || (title = epg.formatTitle()) == null) {
                    title = ChannelRepository.currentProgramme(TaskScheduler.channelRepository, channel, false, 0L, 6).getLabel();
                }
                textView.setText(title);
            }
            index = number;
        }
        FrameLayout holder = this.studioHolder;
        if (holder == null) {
            StringDecoder.decode(-5947013504828339768L);
            holder = null;
        }
        // CHANNEL_NUM_HIDE_DELAY is read in seconds and converted by JsonUtils.secondsToMillis. A
        // value of 0 or less posts the hide task at once instead of delaying it.
        long delay = app.http.JsonUtils.secondsToMillis(AppSettings.getInt(AppSettings.CHANNEL_NUM_HIDE_DELAY, false, 1, null));
        // The posted task holds the holder weakly so a pending hide does not keep the layout
        // alive. It returns early when the holder is gone or ViewCompat.isAttachedToWindow rejects it.
        final WeakReference<FrameLayout> reference = new WeakReference<>(holder);
        // Hides the tile numbers unless another refresh happened meanwhile.
        Runnable hideTask = new Runnable() {
            @Override
            public final void run() {
                try {
                    if (reference != null) {
                        View view = reference.get();
                        if (view == null) {
                            return;
                        }
                        if (!androidx.core.view.ViewCompat.isAttachedToWindow(view)) {
                            return;
                        }
                    }
                    // Refresh at t=0 takes id 1 and another at t=3 takes id 2; with a 5 second
                    // delay the first task runs at t=5, sees 2 and does nothing, and the second
                    // hides the labels at t=8.
                    if (refreshId == StudioActivity.this.refreshCounter.get()) {
                        for (ChannelView it : StudioActivity.this.channelViews) {
                            it.getTextIndex().setVisibility(View.GONE);
                            it.getTextHolder().setVisibility(View.GONE);
                        }
                    }
                } catch (Exception ex) {
                    // Any exception is reported instead of being thrown on the main thread.
                    RequestScheduler.INSTANCE.reportError(ex, null);
                }
            }
        };
        if (delay <= 0L) {
            RequestScheduler.mainHandler.getValue().post(hideTask);
        } else {
            RequestScheduler.mainHandler.getValue().postDelayed(hideTask, delay);
        }
    }

    /**
     * Builds the main studio menu: one entry per tile, then search, browse-add, an extended
     * header, save (two or more tiles), restore (when slots exist), settings and exit. Overlays
     * are refreshed first so the numbers on screen match the entries.
     */
    public final void showStudioMenu() {
        this.refreshOverlays();
        String title = app.strings.StringResources.get(R.string.studio_mode_title, -5947010717394564664L);
        // Handed to the sheet as its second argument; when invoked it shows the tile numbers
        // again.
        final class RefreshOnDismiss extends Lambda implements Function0 {
            RefreshOnDismiss() {
                super(0);
            }

            @Override
            public Object invoke() {
                StudioActivity.this.refreshOverlays();
                return Unit.INSTANCE;
            }
        }
        final BottomSheet bottomSheet = new BottomSheet(title, new RefreshOnDismiss(), false, 4);
        Iterator<ChannelView> iterator = this.channelViews.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            ChannelView it = iterator.next();
            int number = index + 1;
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Each entry label is the 1-based tile number, a separator and the channel name, or
            // the text "null" when the tile has no channel.
            StringBuilder builder = new StringBuilder().append(number).append(StringDecoder.decode(-5947010872013387320L));
            Channel channel = it.getChannel();
            String channelName = channel != null ? channel.getDisplayName() : null;
            // Index and view are copied per iteration so each entry opens the menu of its own
            // tile, not of the last one.
            final int idx = index;
            final ChannelView view = it;
            final class OpenChannelMenu extends Lambda implements Function0 {
                OpenChannelMenu() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    StringDecoder.decode(-5947007122506937912L);
                    StudioActivity.this.showChannelMenu(idx, view);
                    return Unit.INSTANCE;
                }
            }
            BottomSheet.addItem(bottomSheet, builder.append(channelName).toString(), 0, null, 0, null, false, false, null,
                    net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.N2, null, null, null, false, null, null, null, null,
                    null, new OpenChannelMenu(), 261886);
            index = number;
        }
        final class SearchAction extends Lambda implements Function0 {
            SearchAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Search with a null view, so the result is added as a new tile.
                StudioActivity.this.searchChannels(null);
                return Unit.INSTANCE;
            }
        }
        BottomSheet.addItem(bottomSheet,
                MediaDrmFactory.appendLabeledValuesWithSuffix(R.string.studio_mode_add, -5947010889193256504L, new StringBuilder(),
                -5947011043812079160L, R.string.btn_search, -5947011060991948344L, ')'), 0, null,
                0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.Z2, null, null, null, false,
                null, null, null, null, null, new SearchAction(), 261886);
        final class ChooseAction extends Lambda implements Function0 {
            ChooseAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Browse with a null view, so the chosen channel is added as a new tile.
                StudioActivity.this.chooseChannel(null);
                return Unit.INSTANCE;
            }
        }
        BottomSheet.addItem(bottomSheet, null, R.string.studio_mode_add, null, 0, null, false, false, null,
                net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.P1, null, null, null, false, null, null, null, null, null,
                new ChooseAction(), 261885);
        String extendedTitle = app.strings.StringResources.get(R.string.settings_extended, -5947011219905738296L);
        ArrayList<BottomSheet.Item> items = bottomSheet.items;
        BottomSheet.Item header = new BottomSheet.Item();
        header.header = extendedTitle;
        items.add(header);
        // The saved slots are loaded once when the menu is built; the save submenu's yes and no
        // labels show the map as it was at that moment.
        SettingsSnapshot snapshot = ExportKey.STUDIO_SLOTS.load();
        final Map<String, String> savedSlots;
        if (snapshot != null) {
            savedSlots = snapshot.values;
        } else {
            savedSlots = null;
        }
        // Saving is offered only with two or more tiles, matching openChannelIds, which will not
        // restore fewer than two channels.
        if (this.channelViews.size() > 1) {
            final class SaveStateMenu extends Lambda implements Function0 {
                SaveStateMenu() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    String saveTitle = app.strings.StringResources.get(R.string.save_state, -5947007165456610872L);
                    BottomSheet slotSheet = new BottomSheet(saveTitle, null, false, 6);
                    StudioActivity activity = StudioActivity.this;
                    // Slots 1 to 9 are always listed; each is labelled yes or no by whether its
                    // number is a key in the saved map, and SaveChannelNames gets the slot number
                    // and the activity.
                    for (int slot = 1; slot < 10; slot++) {
                        String label;
                        long key;
                        if (savedSlots != null && savedSlots.containsKey(String.valueOf(slot))) {
                            label = OttApplication.getInstance().getString(R.string.yes);
                            key = -5947007324370400824L;
                        } else {
                            label = OttApplication.getInstance().getString(R.string.no);
                            key = -5947007483284190776L;
                        }
                        StringDecoder.decode(key);
                        BottomSheet.addItem(slotSheet, label, 0, null, 0, null, false, false, ChannelManager.instance.remapColumn(slot - 1), null, null, null,
                                null, false, null, null, null, null, null,
                                new SaveChannelNames(slot, activity), 262014);
                    }
                    slotSheet.present(StudioActivity.this);
                    return Unit.INSTANCE;
                }
            }
            BottomSheet.addItem(bottomSheet, null, R.string.save_state, null, 0, null, false, false, null,
                    net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.T, null, null, null, false, null, null, null, null, null,
                    new SaveStateMenu(), 261885);
        }
        // Restore appears only when at least one slot is saved; an empty map counts as none.
        if (savedSlots != null && !savedSlots.isEmpty()) {
            final class RestoreMenuAction extends Lambda implements Function0 {
                RestoreMenuAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    StudioActivity.this.showRestoreMenu();
                    return Unit.INSTANCE;
                }
            }
            BottomSheet.addItem(bottomSheet, null, R.string.restore_state, null, 0, null, false, false, null,
                    net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.w, null, null, null, false, null, null, null, null,
                    null, new RestoreMenuAction(), 261885);
        }
        final class SettingsAction extends Lambda implements Function0 {
            SettingsAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Opens the studio settings page through ProviderOptions on this activity.
                ProviderOptions.open(new StudioSettingsPage(), StudioActivity.this, null, 2, null);
                return Unit.INSTANCE;
            }
        }
        BottomSheet.addItem(bottomSheet, null, R.string.menu_settings, null, 0, null, false, false, null,
                net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.I2, null, null, null, false, null, null, null, null, null,
                new SettingsAction(), 261885);
        final class ExitAction extends Lambda implements Function0 {
            ExitAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Exit closes this screen and, when the first tile has a channel, opens the
                // regular player on it.
                StudioActivity.this.openPlayer();
                return Unit.INSTANCE;
            }
        }
        BottomSheet.addItem(bottomSheet, null, R.string.menu_exit, null, 0, null, false, false, null,
                net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.b0, null, null, null, false, null, null, null, null, null,
                new ExitAction(), 261885);
        bottomSheet.present(this);
    }

    /**
     * Lists saved slots that still resolve to channels and restores one when picked. A missing
     * snapshot, missing map or empty map returns without showing anything.
     */
    public final void showRestoreMenu() {
        SettingsSnapshot snapshot = ExportKey.STUDIO_SLOTS.load();
        if (snapshot == null) {
            return;
        }
        Map<String, String> savedSlots = snapshot.values;
        if (savedSlots == null) {
            return;
        }
        // An empty map is turned into null so it takes the same silent return as a missing one.
        if (savedSlots.isEmpty()) {
            savedSlots = null;
        }
        if (savedSlots == null) {
            return;
        }
        String title = app.strings.StringResources.get(R.string.restore_state, -5947011434654103096L);
        BottomSheet bottomSheet = new BottomSheet(title, null, false, 6);
        for (int slot = 1; slot < 10; slot++) {
            // Slot keys are the decimal strings "1" to "9"; any other keys in the map are never
            // read here.
            final String ids = savedSlots.get(String.valueOf(slot));
            if (ids != null) {
                Iterable parts = StringsKt.split(ids, new char[]{','}, false, 0);
                Collection channels = new ArrayList<>();
                for (String id : (Iterable<String>) parts) {
                    Channel channel = ChannelRepository.findChannel(TaskScheduler.channelRepository, id, null, 2);
                    if (channel != null) {
                        channels.add(channel);
                    }
                }
                // A slot whose ids all fail to resolve is left out, so the sheet can open with no
                // entries.
                if (!channels.isEmpty()) {
                    final class RestoreAction extends Lambda implements Function0 {
                        RestoreAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            // The raw stored string is passed, so ids are resolved again when
                            // picked, and fewer than two matches then gives the "nothing found"
                            // message.
                            StudioActivity.openChannelIds(StudioActivity.this, ids, false, 2);
                            return Unit.INSTANCE;
                        }
                    }
                    // The label joins the resolved channels' display names with ", " and no length
                    // limit; ChannelNameTransform does the mapping.
                    BottomSheet.addItem(bottomSheet,
                            CollectionsKt.joinToString(channels, ", ", "", "", -1, "...", ChannelNameTransform.INSTANCE), 0,
                            null, 0, null, false, false, ChannelManager.instance.remapColumn(slot - 1), null, null, null, null,
                            false, null, null, null, null, null, new RestoreAction(), 262014);
                }
            }
        }
        bottomSheet.present(this);
    }

    /**
     * Shows the actions for one tile. The title is its 1-based number and channel name, and the
     * sheet's second argument reopens the studio menu. Entries depend on state: minimize when
     * focused, maximize when not focused and there are two or more tiles, sound when not audible,
     * restart when a channel is set, and place with two or more tiles.
     */
    public final void showChannelMenu(final int idx, final ChannelView view) {
        final class BackToStudioMenu extends Lambda implements Function0 {
            BackToStudioMenu() {
                super(0);
            }

            @Override
            public Object invoke() {
                StudioActivity.this.showStudioMenu();
                return Unit.INSTANCE;
            }
        }
        Channel channel = view.getChannel();
        BottomSheet bottomSheet = new BottomSheet(new StringBuilder().append(idx + 1).append(StringDecoder.decode(-5947011791136388664L))
                .append(channel != null ? channel.getDisplayName() : null).toString(), new BackToStudioMenu(), false, 4);
        if (Intrinsics.areEqual(this.focusedView, view)) {
            final class MinimizeAction extends Lambda implements Function0 {
                MinimizeAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    StudioActivity activity = StudioActivity.this;
                    AnalyticsLog.logOpen(StringDecoder.decode(-5947012439676450360L));
                    // Minimize only clears focus; the sound stays on whatever tile had it.
                    activity.focusedView = null;
                    activity.relayoutViews();
                    activity.refreshOverlays();
                    return Unit.INSTANCE;
                }
            }
            BottomSheet.addItem(bottomSheet,
                    app.strings.StringResources.get(R.string.studio_mode_minimize, -5947011808316257848L), 0, null, 0,
                    null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.e2, null, null, null, false,
                    null, null, null, null, null, new MinimizeAction(), 261886);
        }
        if (!Intrinsics.areEqual(this.focusedView, view) && this.channelViews.size() > 1) {
            final class MaximizeAction extends Lambda implements Function0 {
                MaximizeAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    StudioActivity activity = StudioActivity.this;
                    AnalyticsLog.logOpen(StringDecoder.decode(-5947012474036188728L));
                    // Maximize first moves the sound to this tile, so the big tile is also the
                    // audible one.
                    activity.setSoundView(view);
                    activity.focusedView = view;
                    activity.relayoutViews();
                    activity.refreshOverlays();
                    return Unit.INSTANCE;
                }
            }
            BottomSheet.addItem(bottomSheet,
                    app.strings.StringResources.get(R.string.studio_mode_maximize, -5947011967230047800L), 0, null, 0,
                    null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.d2, null, null, null, false,
                    null, null, null, null, null, new MaximizeAction(), 261886);
        }
        if (!Intrinsics.areEqual(this.soundView, view)) {
            final class SoundAction extends Lambda implements Function0 {
                SoundAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    StudioActivity.this.setSoundView(view);
                    return Unit.INSTANCE;
                }
            }
            BottomSheet.addItem(bottomSheet, null, R.string.studio_mode_set_sound, null, 0, null, false, false, null,
                    net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.b2, null, null, null, false, null, null, null, null, null,
                    new SoundAction(), 261885);
        }
        final class SelectChannelAction extends Lambda implements Function0 {
            SelectChannelAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Browse opens on this tile's channel, and a pick replaces what it plays.
                StudioActivity.this.chooseChannel(view);
                return Unit.INSTANCE;
            }
        }
        BottomSheet.addItem(bottomSheet,
                app.strings.StringResources.get(R.string.player_menu_select_channel_title, -5947012126143837752L), 0,
                null, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.M1, null, null, null,
                false, null, null, null, null, null, new SelectChannelAction(), 261886);
        final class RemoveAction extends Lambda implements Function0 {
            RemoveAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                // animate false makes removeChannelView queue a relayout and overlay refresh once
                // the view is detached.
                StudioActivity.this.removeChannelView(view, false);
                return Unit.INSTANCE;
            }
        }
        BottomSheet.addItem(bottomSheet, null, R.string.studio_mode_remove, null, 0, null, false, false, null,
                net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.W2, null, null, null, false, null, null, null, null, null,
                new RemoveAction(), 261885);
        if (view.getChannel() != null) {
            final class RestartAction extends Lambda implements Function0 {
                RestartAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    // The channel is read again when the entry is picked and played live with mask
                    // 12, which drops any programme and leaves focus as it is.
                    StudioActivity.playChannelOnView(StudioActivity.this, view, view.getChannel(), null, false, 12);
                    return Unit.INSTANCE;
                }
            }
            BottomSheet.addItem(bottomSheet, null, R.string.restart, null, 0, null, false, false, 79, null, null, null,
                    null, false, null, null, null, null, null, new RestartAction(), 262013);
        }
        if (this.channelViews.size() > 1) {
            final class PlaceMenuAction extends Lambda implements Function0 {
                PlaceMenuAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    // Numbers are shown again so the user can see which place each position refers
                    // to.
                    StudioActivity.this.refreshOverlays();
                    String placeTitle = app.strings.StringResources.get(R.string.change_pip_place,
                            -5947007655082882616L);
                    // ShowItem gets the activity, index and tile and is given to the place sheet
                    // in the same position where BackToStudioMenu is given to this sheet.
                    ShowItem closeAction = new ShowItem(StudioActivity.this, idx, view);
                    BottomSheet placeSheet = new BottomSheet(placeTitle, closeAction, false, 4);
                    int size = StudioActivity.this.channelViews.size();
                    int next;
                    // One entry per position 1 to n; the tile's current position is passed as
                    // selected, and SwapItems gets the tile's index and the target position.
                    for (int place = 0; place < size; place = next) {
                        next = place + 1;
                        String label = String.valueOf(next);
                        Boolean selected = idx == place;
                        BottomSheet.addItem(placeSheet, label, 0, null, 0, null, false, false, null, null, null, null, selected, false, null, null,
                                null, null, null, new SwapItems(StudioActivity.this, idx, place), 260094);
                    }
                    placeSheet.present(StudioActivity.this);
                    return Unit.INSTANCE;
                }
            }
            BottomSheet.addItem(bottomSheet,
                    app.strings.StringResources.get(R.string.change_pip_place, -5947012285057627704L),
                    0, null, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.p2, null, null, null,
                    false, null, null, null, null, null, new PlaceMenuAction(), 261886);
        }
        bottomSheet.present(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder and top layer are looked up right after setContentView; the layout code below
        // depends on both.
        this.setContentView(R.layout.studio_screen);
        View holderView = this.findViewById(R.id.studio_screen_holder);
        StringDecoder.decode(-5947007839766476344L);
        this.studioHolder = (FrameLayout) holderView;
        View topLayerView = this.findViewById(R.id.screen_top_layer);
        StringDecoder.decode(-5947008011565168184L);
        this.topLayer = (FrameLayout) topLayerView;
        // The screen size is taken from ChannelManager as a pair of width and height.
        Pair screenSize = ChannelManager.instance.getScreenSize(this);
        int width = ((Number) screenSize.getFirst()).intValue();
        int height = ((Number) screenSize.getSecond()).intValue();
        FrameLayout frameLayout = this.studioHolder;
        if (frameLayout == null) {
            StringDecoder.decode(-5947008166183990840L);
            frameLayout = null;
        }
        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        // Fit the holder into the largest 16:9 area of the screen.
        double screenRatio = (double) width / (double) height;
        double expectedRatio = 16.0 / 9.0;
        // Screen wider than 16:9, for example 2560x1080 (ratio about 2.37), keeps the full height
        // and narrows the width to 1920.
        if (screenRatio > expectedRatio) {
            layoutParams.width = (int) (height * expectedRatio);
            layoutParams.height = height;
        } else if (screenRatio < expectedRatio) {
            layoutParams.width = width;
            layoutParams.height = (int) (width / expectedRatio);
        } else {
            layoutParams.width = width;
            layoutParams.height = height;
        }
        // The fitted size, not the raw screen size, becomes the base for every layout calculation
        // in relayoutViews.
        this.screenWidth = layoutParams.width;
        this.screenHeight = layoutParams.height;
        FrameLayout frameLayout2 = this.studioHolder;
        if (frameLayout2 == null) {
            StringDecoder.decode(-5947008196248761912L);
            frameLayout2 = null;
        }
        frameLayout2.setLayoutParams(layoutParams);
        FrameLayout frameLayout3 = this.studioHolder;
        if (frameLayout3 == null) {
            StringDecoder.decode(-5947008226313532984L);
            frameLayout3 = null;
        }
        frameLayout3.setOnClickListener(new ViewClickHandler(this, 0));
        // The intent can name up to two channels under two extras. Each one that resolves is added
        // as a live tile without focus; unknown ids are skipped.
        Intent intent = this.getIntent();
        if (intent != null) {
            ChannelRepository repository = TaskScheduler.channelRepository;
            Channel channel = ChannelRepository.findChannel(repository, intent.getStringExtra(StringDecoder.decode(-5947008256378304056L)), null, 2);
            if (channel != null) {
                addChannelView(this, channel, null, false, 6);
            }
            Channel secondChannel = ChannelRepository.findChannel(repository, intent.getStringExtra(StringDecoder.decode(-5947008290738042424L)), null, 2);
            if (secondChannel != null) {
                addChannelView(this, secondChannel, null, false, 6);
            }
        }
        // If the intent added no tile: exactly one saved slot opens directly, several open the
        // restore menu, and none opens the studio menu.
        if (this.channelViews.isEmpty()) {
            SettingsSnapshot snapshot = ExportKey.STUDIO_SLOTS.load();
            Map<String, String> slots;
            if (snapshot != null && (slots = snapshot.values) != null && slots.size() == 1) {
                // With a single slot its only value is used, whatever its slot number.
                openChannelIds(this, CollectionsKt.first(snapshot.values.values()), false, 2);
            } else if (snapshot != null && (slots = snapshot.values) != null && !slots.isEmpty()) {
                this.showRestoreMenu();
            } else {
                this.showStudioMenu();
            }
        }
        // Builds five help lines from fixed text pieces and localized menu titles, then joins them
        // with a separator into the help view.
        TextView helpView = (TextView) this.findViewById(R.id.studio_help);
        String[] lines = new String[5];
        String prefix0 = StringDecoder.decode(-5947008329392748088L);
        String selectTitle = OttApplication.getInstance().getString(R.string.player_menu_select_channel_title);
        StringDecoder.decode(-5947008363752486456L);
        lines[0] = prefix0 + selectTitle;
        String prefix1 = StringDecoder.decode(-5947008518371309112L);
        String longPress = OttApplication.getInstance().getString(R.string.long_press);
        StringDecoder.decode(-5947008548436080184L);
        String part1 = StringDecoder.decode(-5947008703054902840L);
        String selectTitle2 = OttApplication.getInstance().getString(R.string.player_menu_select_channel_title);
        StringDecoder.decode(-5947008728824706616L);
        String part2 = StringDecoder.decode(-5947008883443529272L);
        String search = OttApplication.getInstance().getString(R.string.btn_search);
        StringDecoder.decode(-5947008900623398456L);
        lines[1] = prefix1 + longPress + part1 + selectTitle2 + part2 + search + ")";
        String prefix2 = StringDecoder.decode(-5947009055242221112L);
        String maximize = OttApplication.getInstance().getString(R.string.studio_mode_maximize);
        StringDecoder.decode(-5947009106781828664L);
        String part3 = StringDecoder.decode(-5947009261400651320L);
        String previous = OttApplication.getInstance().getString(R.string.cfg_play_action_prev);
        StringDecoder.decode(-5947009278580520504L);
        String part4 = StringDecoder.decode(-5947009433199343160L);
        String next = OttApplication.getInstance().getString(R.string.cfg_play_action_next);
        StringDecoder.decode(-5947009454674179640L);
        lines[2] = prefix2 + maximize + part3 + previous + part4 + next;
        String prefix3 = StringDecoder.decode(-5947009609293002296L);
        String longPress2 = OttApplication.getInstance().getString(R.string.long_press);
        StringDecoder.decode(-5947009656537642552L);
        String part5 = StringDecoder.decode(-5947009811156465208L);
        String setSound = OttApplication.getInstance().getString(R.string.studio_mode_set_sound);
        StringDecoder.decode(-5947009832631301688L);
        String part6 = StringDecoder.decode(-5947009987250124344L);
        String previous2 = OttApplication.getInstance().getString(R.string.cfg_play_action_prev);
        StringDecoder.decode(-5947010004429993528L);
        String part7 = StringDecoder.decode(-5947010159048816184L);
        String next2 = OttApplication.getInstance().getString(R.string.cfg_play_action_next);
        StringDecoder.decode(-5947010184818619960L);
        lines[3] = prefix3 + longPress2 + part5 + setSound + part6 + previous2 + part7 + next2;
        String prefix4 = StringDecoder.decode(-5947010339437442616L);
        String minimize = OttApplication.getInstance().getString(R.string.studio_mode_minimize);
        StringDecoder.decode(-5947010373797180984L);
        lines[4] = prefix4 + minimize;
        helpView.setText(CollectionsKt.joinToString(Arrays.asList(lines), StringDecoder.decode(-5947010528416003640L), "", "", -1, "...", null));
        // The help text fades from 0.9 to invisible over 60 seconds when no tile is open and 20
        // seconds otherwise; fillAfter keeps it invisible after the fade ends.
        AlphaAnimation anim = new AlphaAnimation(0.9f, 0.0f);
        anim.setDuration(this.channelViews.isEmpty() ? 60000L : 20000L);
        anim.setFillAfter(true);
        helpView.startAnimation(anim);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        StringDecoder.decode(-5947013534893110840L);
        // While requestCodes is not empty, every key goes to the base class unhandled.
        if (!this.requestCodes.isEmpty()) {
            return super.onKeyDown(keyCode, event);
        }
        try {
            // A confirm key opens the studio menu right away on key down.
            if (KeyCodes.confirmKeys.contains(keyCode)) {
                this.showStudioMenu();
                return true;
            }
            if (KeyCodes.dpadKeys.contains(keyCode)) {
                // D-pad and media keys are only tracked here. startTracking is what lets a held
                // key reach onKeyLongPress; the short-press action runs in onKeyUp.
                event.startTracking();
                return true;
            }
            if (KeyCodes.mediaKeys.contains(keyCode)) {
                event.startTracking();
                return true;
            }
        } catch (Exception e) {
            // A failure is reported and the key then goes to the base class.
            RequestScheduler.INSTANCE.reportError(e, null);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        StringDecoder.decode(-5947013650857227832L);
        int next = 0;
        // A long press on D-pad left or right moves only the sound between tiles,
        // wrapping at both ends. With tiles 0–2 and sound on 2, right goes to 0.
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (this.channelViews.size() > 1) {
                ChannelView active = null;
                ChannelView activeSound = this.soundView;
                if (activeSound != null) {
                    int activeSoundIdx = this.channelViews.indexOf(activeSound);
                    if (activeSoundIdx != -1) {
                        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                            // Left from the first tile wraps to the last. For right, next starts
                            // at 0, so the last tile wraps to the first.
                            next = activeSoundIdx > 0 ? activeSoundIdx - 1 : this.channelViews.size() - 1;
                        } else if (activeSoundIdx < this.channelViews.size() - 1) {
                            next = activeSoundIdx + 1;
                        }
                        active = this.channelViews.get(next);
                    }
                }
                // If no tile has sound, or the audible tile is no longer listed,
                // CollectionsKt.firstOrNull(channelViews) picks the target.
                if (active == null) {
                    active = CollectionsKt.firstOrNull(this.channelViews);
                }
                // After the fallback, active is null only when channelViews emptied between the
                // size check and here.
                if (active != null) {
                    this.setSoundView(active);
                }
            }
            // Left and right long presses are consumed even with one tile or none, so the base
            // class never sees them.
            return true;
        }
        // A long press on D-pad up searches and plays into the focused tile, or adds a new
        // tile when none is focused.
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            this.searchChannels(this.focusedView);
            return true;
        }
        // A long press on a media key leaves the studio and opens the regular player.
        if (KeyCodes.mediaKeys.contains(keyCode)) {
            this.openPlayer();
            return true;
        }
        return super.onKeyLongPress(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        StringDecoder.decode(-5947013560662914616L);
        // Canceled key-ups skip all handling here and go to the base class.
        if (!event.isCanceled()) {
            int next = 0;
            // Android key codes 8 to 16 are the digit keys 1 to 9. Key 3 (code 10) gives idx 2:
            // with three or more tiles it opens tile 3's menu, otherwise it starts browsing to add
            // a tile.
            boolean digitKey = 8 <= keyCode && keyCode < 17;
            try {
                if (digitKey) {
                    int idx = keyCode - 8;
                    if (this.channelViews.size() > idx) {
                        ChannelView view = this.channelViews.get(idx);
                        StringDecoder.decode(-5947013586432718392L);
                        this.showChannelMenu(idx, view);
                    } else {
                        this.chooseChannel(null);
                    }
                    return true;
                }
                // A short left or right press moves focus and sound together to the neighbouring
                // tile, wrapping at the ends. With no valid focus the first tile is chosen.
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    if (this.channelViews.size() > 1) {
                        ChannelView active = this.focusedView;
                        int activeIdx;
                        ChannelView target;
                        // A focused tile that is no longer in the list counts as no focus, so the
                        // fallback picks the first tile.
                        if (active != null && (activeIdx = this.channelViews.indexOf(active)) != -1) {
                            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                                next = activeIdx > 0 ? activeIdx - 1 : this.channelViews.size() - 1;
                            } else if (activeIdx < this.channelViews.size() - 1) {
                                next = activeIdx + 1;
                            }
                            target = this.channelViews.get(next);
                        } else {
                            target = null;
                        }
                        if (target == null) {
                            target = CollectionsKt.firstOrNull(this.channelViews);
                        }
                        if (target != null) {
                            AnalyticsLog.logOpen(StringDecoder.decode(-5947012474036188728L));
                            this.setSoundView(target);
                            this.focusedView = target;
                            this.relayoutViews();
                            this.refreshOverlays();
                        }
                    }
                    // Left and right are consumed even with a single tile, where nothing changes.
                    return true;
                }
                // D-pad down clears the focus so tiles return to the grid. It is consumed
                // even when nothing is focused.
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    if (this.focusedView != null) {
                        AnalyticsLog.logOpen(StringDecoder.decode(-5947012439676450360L));
                        this.focusedView = null;
                        this.relayoutViews();
                        this.refreshOverlays();
                    }
                    return true;
                }
                // D-pad up picks a new channel for the focused tile, or adds a tile when none
                // is focused.
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    this.chooseChannel(this.focusedView);
                    return true;
                }
            } catch (Exception e) {
                // Exceptions from these handlers are reported, and the key then goes to the base
                // class.
                RequestScheduler.INSTANCE.reportError(e, null);
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        Iterator<ChannelView> iterator = this.channelViews.iterator();
        while (iterator.hasNext()) {
            // Each tile's player is paused with the activity; onResume resumes the ones not
            // stopped meanwhile.
            iterator.next().lifecycle.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FrameLayout overlay = this.topLayer;
        // The overlay is read before the brightness values because setOverlayAlpha below needs it.
        if (overlay == null) {
            StringDecoder.decode(-5947010537005938232L);
            overlay = null;
        }
        Number lastBrightness = BrightnessOverlay.lastBrightness;
        // The last stored brightness, if any, is applied to this window.
        if (lastBrightness != null) {
            float screenBrightness = lastBrightness.floatValue();
            WindowManager.LayoutParams lp = this.getWindow().getAttributes();
            lp.screenBrightness = screenBrightness;
            this.getWindow().setAttributes(lp);
        }
        Number brightnessValue = BrightnessOverlay.brightnessValue;
        if (brightnessValue != null) {
            float brightness = brightnessValue.floatValue();
            // A brightness of 1 or more leaves the overlay as it is; only lower values dim it.
            if (!(brightness >= 1.0f)) {
                BrightnessOverlay.INSTANCE.setOverlayAlpha(this, overlay, brightness);
            }
        }
        for (ChannelView view : this.channelViews) {
            // Tiles stopped in onStop lost their player, so they are played again from lastChannel
            // and lastEpg instead of being resumed. The null third argument means no
            // FocusPlayerAction runs.
            if (view.stopped) {
                view.stopped = false;
                Channel channel = view.lastChannel;
                if (channel != null) {
                    view.play(channel, view.lastEpg, null);
                }
                continue;
            }
            // Tiles that were only paused continue through their lifecycle.
            view.lifecycle.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        for (ChannelView view : this.channelViews) {
            // Each tile is stopped, flagged and released; the stopped flag is what makes onResume
            // replay it instead of resuming it.
            view.lifecycle.stop();
            view.stopped = true;
            view.lifecycle.release();
        }
    }

    @Override
    public String getScreenName() {
        return StringDecoder.decode(-5947010575660643896L);
    }

    /**
     * Opens the channel browser. With a null view the picked channel or programme becomes a new
     * tile through addChannelView and its resolve step. With a view, the browser starts at that
     * tile's category and channel, and the pick is logged, dispatched and played on that tile
     * directly, without the resolve step.
     */
    public final void chooseChannel(final ChannelView view) {
        if (view == null) {
            final class AddChannelAction extends Lambda implements Function2 {
                AddChannelAction() {
                    super(2);
                }

                @Override
                public Object invoke(Object category, Object selected) {
                    Channel channel = (Channel) selected;
                    StringDecoder.decode(-5947006757434717752L);
                    StudioActivity.addChannelView(StudioActivity.this, channel, null, false, 6);
                    return Unit.INSTANCE;
                }
            }
            final class AddEpisodeAction extends Lambda implements Function3 {
                AddEpisodeAction() {
                    super(3);
                }

                @Override
                public Object invoke(Object category, Object selected, Object selectedEpisode) {
                    Channel channel = (Channel) selected;
                    Episode episode = (Episode) selectedEpisode;
                    StringDecoder.decode(-5947006791794456120L);
                    StringDecoder.decode(-5947006826154194488L);
                    // Mask 4 keeps the episode's programme model and adds the tile without focus.
                    StudioActivity.addChannelView(StudioActivity.this, channel, episode.toModel(), false, 4);
                    return Unit.INSTANCE;
                }
            }
            new PlayerChannelBrowseWidget(null, null, null, null, new AddChannelAction(), new AddEpisodeAction(), 15).setUpDialog(this);
        } else {
            final class ReplaceChannelAction extends Lambda implements Function2 {
                ReplaceChannelAction() {
                    super(2);
                }

                @Override
                public Object invoke(Object category, Object selected) {
                    Channel channel = (Channel) selected;
                    StringDecoder.decode(-5947006847629030968L);
                    // Live picks are logged with logInit and programme picks with logStart, the
                    // same split addChannelView uses.
                    AnalyticsLog.logInit();
                    AnalyticsLog.logOpen(StringDecoder.decode(-5947006881988769336L));
                    Broadcaster.dispatchWithDefaults(Broadcaster.INSTANCE, channel, null, null, 6);
                    // Mask 12 plays the channel live on this tile without changing focus.
                    StudioActivity.playChannelOnView(StudioActivity.this, view, channel, null, false, 12);
                    return Unit.INSTANCE;
                }
            }
            final class ReplaceEpisodeAction extends Lambda implements Function3 {
                ReplaceEpisodeAction() {
                    super(3);
                }

                @Override
                public Object invoke(Object category, Object selected, Object selectedEpisode) {
                    Channel channel = (Channel) selected;
                    Episode episode = (Episode) selectedEpisode;
                    StringDecoder.decode(-5947006916348507704L);
                    StringDecoder.decode(-5947006950708246072L);
                    AnalyticsLog.logStart();
                    AnalyticsLog.logOpen(StringDecoder.decode(-5947006972183082552L));
                    Broadcaster.dispatchWithDefaults(Broadcaster.INSTANCE, channel, null, null, 6);
                    // Mask 8 keeps the episode's programme model while forcing focus off.
                    StudioActivity.playChannelOnView(StudioActivity.this, view, channel, episode.toModel(), false, 8);
                    return Unit.INSTANCE;
                }
            }
            Channel channel = view.getChannel();
            PlayerChannelBrowseWidget widget = new PlayerChannelBrowseWidget(channel != null ? channel.category : null, null, null, view.getChannel(),
                    new ReplaceChannelAction(), new ReplaceEpisodeAction(), 6);
            widget.setUpDialog(this);
        }
    }

    public final void openPlayer() {
        // The activity is finished first. If the first tile has no channel, or there is no tile,
        // the screen just closes without starting the player.
        this.finish();
        ChannelView first = CollectionsKt.firstOrNull(this.channelViews);
        Channel channel;
        if (first != null) {
            channel = first.getChannel();
        } else {
            channel = null;
        }
        if (channel != null) {
            // The player gets a boolean flag and the channel number of the first tile, not of the
            // focused or audible one.
            Intent intent = new Intent(this, PlayerActivity.class);
            intent.putExtra(StringDecoder.decode(-5947011374524560952L), true);
            intent.putExtra(StringDecoder.decode(-5947011395999397432L), channel.number);
            this.startActivity(intent);
        }
    }

    /**
     * Removes one tile. The player is stopped and released at once, while detaching the view is
     * posted to the main handler. A tile that is not in the list, for example on a second call,
     * makes this return at once.
     */
    public final void removeChannelView(final ChannelView view, final boolean animate) {
        if (!this.channelViews.remove(view)) {
            return;
        }
        // The tile leaves channelViews before anything else, so layout and numbering done after
        // this point no longer count it.
        AnalyticsLog.logOpen(StringDecoder.decode(-5947010683034826296L));
        view.lifecycle.stop();
        view.stopped = true;
        view.lifecycle.release();
        if (Intrinsics.areEqual(this.soundView, view)) {
            this.soundView = null;
            // With exactly two tiles left after removing the audible one, the first remaining tile
            // is set to full volume and becomes soundView, so a later setSoundView call mutes it.
            if (this.channelViews.size() == 2) {
                ChannelView second = null;
                for (ChannelView it : this.channelViews) {
                    if (!Intrinsics.areEqual(it, view)) {
                        second = it;
                        break;
                    }
                }
                if (second != null) {
                    this.soundView = second;
                    DetailsState player = second.getPlayer();
                    if (player != null) {
                        player.setVolume(1.0f);
                    }
                }
            }
        }
        // Clearing focus makes the next relayout fall back to the grid instead of keeping a slot
        // for the removed tile.
        if (Intrinsics.areEqual(this.focusedView, view)) {
            this.focusedView = null;
        }
        // The delay is -1, so the removal is posted without delay.
        long delay = Integer.valueOf(-1).longValue();
        Runnable removeTask = new Runnable() {
            @Override
            public final void run() {
                try {
                    FrameLayout frameLayout = StudioActivity.this.studioHolder;
                    if (frameLayout == null) {
                        StringDecoder.decode(-5947007006542820920L);
                        frameLayout = null;
                    }
                    frameLayout.removeView(view);
                    // When animate is true no relayout is queued, and the caller must lay out the
                    // tiles itself, as openChannelIds does after replacing all tiles.
                    if (!animate) {
                        FrameLayout holder = StudioActivity.this.studioHolder;
                        if (holder == null) {
                            StringDecoder.decode(-5947007036607591992L);
                            holder = null;
                        }
                        long refreshDelay = Integer.valueOf(-1).longValue();
                        // The nested task holds the holder weakly and returns early when it is
                        // gone or no longer attached to a window.
                        final WeakReference<FrameLayout> reference = holder != null ? new WeakReference<>(holder) : null;
                        Runnable refreshTask = new Runnable() {
                            @Override
                            public final void run() {
                                try {
                                    if (reference != null) {
                                        View holderView = reference.get();
                                        if (holderView == null) {
                                            return;
                                        }
                                        if (!androidx.core.view.ViewCompat.isAttachedToWindow(holderView)) {
                                            return;
                                        }
                                    }
                                    // Relayout comes before the overlay refresh so the numbers
                                    // appear on tiles already placed in their new positions.
                                    StudioActivity.this.relayoutViews();
                                    StudioActivity.this.refreshOverlays();
                                } catch (Exception e) {
                                    RequestScheduler.INSTANCE.reportError(e, null);
                                }
                            }
                        };
                        if (refreshDelay <= 0L) {
                            RequestScheduler.mainHandler.getValue().post(refreshTask);
                        } else {
                            RequestScheduler.mainHandler.getValue().postDelayed(refreshTask, refreshDelay);
                        }
                    }
                } catch (Exception e) {
                    // A failure while detaching is reported; the relayout is then not queued.
                    RequestScheduler.INSTANCE.reportError(e, null);
                }
            }
        };
        if (delay <= 0L) {
            RequestScheduler.mainHandler.getValue().post(removeTask);
        } else {
            RequestScheduler.mainHandler.getValue().postDelayed(removeTask, delay);
        }
    }

    @Override
    public boolean isPlayerScreen() {
        return true;
    }

    /**
     * Maps a Channel to its display name for the restore labels built with joinToString; a single
     * shared INSTANCE is used.
     */
    public static final class ChannelNameTransform extends Lambda implements Function1 {
        public static final ChannelNameTransform INSTANCE = new ChannelNameTransform();

        public ChannelNameTransform() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            Channel channel = (Channel) o;
            StringDecoder.decode(-5947007637903013432L);
            return channel.getDisplayName();
        }
    }

}
