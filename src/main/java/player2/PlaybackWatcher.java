/*
 * Runs once a minute while a player activity is open. run calls checkPlayback, reports any
 * exception, and posts itself again a minute later until the activity is finishing. Each check
 * first enforces auto-stop, with warnings at 10, 5 and 1 minute left and finish() once the limit
 * has passed. Unless the activity finished or shows an error HUD, the check then notifies
 * Broadcaster, stamps and tracks watch time, counts the channel once per session and opens at most
 * one pending channel from SyncScheduler. It ends by scheduling a StreamUpdateTask.
 */
package player2;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.actions.PlayerActions;
import app.actions.TimeFormatter;
import app.background.tasks.Broadcaster;
import app.background.tasks.CatMeta;
import app.background.tasks.ChannelMeta;
import app.background.tasks.MetaStore;
import app.background.tasks.PlaylistCache;
import app.background.tasks.SyncScheduler;
import app.background.tasks.TaskScheduler;
import app.brightness.Bread;
import app.content.Category;
import app.content.Channel;
import app.content.ChannelMenu;
import app.http.RequestScheduler;
import app.http.Timeout;
import app.playback.AnalyticsLog;
import app.player3.OttApplication;
import app.settings.CodecUtils;
import app.settings.Preferences;
import app.ui2.BottomSheet;

import app.strings.StringDecoder;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

import app.http.JsonUtils;

import wl.beast.reloaded.R;

public final class PlaybackWatcher implements Runnable {
    public final PlayerActivity activity;

    public PlaybackWatcher(PlayerActivity activity) {
        this.activity = activity;
    }

    public final void checkPlayback() {
        // A finishing activity gets no more checks, and run stops posting itself in that case too.
        if (activity.isFinishing()) {
            return;
        }
        boolean finished = false;
        // The session's sleep timer (lastPosition) overrides the preference; any negative value
        // turns auto-stop off.
        int durationMinutes = activity.getSession().lastPosition != null ?
                activity.getSession().lastPosition :
                Preferences.getInt(Preferences.autoStopMinutes, false, 1, null);
        if (durationMinutes >= 0) {
            // Whole minutes left since the last user activity (activityStampMs, restamped by
            // resetHideTimers), on the same offset-adjusted clock. Integer
            // division truncates: limit 60 with 50.5 minutes elapsed gives 60 - 50 = 10, so the
            // 10-minute warning fires.
            long minutesToDeadline = durationMinutes - (
                    (System.currentTimeMillis() + RequestScheduler.clockOffsetMs - activity.activityStampMs) /
                            JsonUtils.minutesToMillis(1));
            // Shows the warning through ChannelManager.showMessage with a touch or press cancel
            // hint, for the 10- and 5-minute tiers.
            Function1 warnFunc = new ShowTurnOffWarning(this);
            // Exact equality depends on the one-minute cadence of run. Each tier's flag is set
            // before the warning, so a later tick with the same remainder does not repeat it.
            if ((minutesToDeadline == 10L) && !activity.warned10) {
                activity.warned10 = true;
                warnFunc.invoke(10);
            } else if ((minutesToDeadline == 5L) && !activity.warned5) {
                activity.warned5 = true;
                warnFunc.invoke(5);
            } else if ((minutesToDeadline == 1L) && !activity.warned1) {
                activity.warned1 = true;
                // The last minute gets a bottom sheet instead of a message. Its first item runs
                // DisableLiveWarningAction, which restamps the activity clock and so pushes the
                // deadline back. Its second item carries a 60-second Timeout and
                // FinishOnTimeoutAction, which logs the limit and finishes.
                String warnText = OttApplication.getInstance().getString(R.string.player_warn_turn_off) +
                        " " + TimeFormatter.formatMinuteDuration(activity.getResources(), 1L);
                BottomSheet sheet = new BottomSheet(warnText, null, false, 6);
                BottomSheet.addItem(sheet,
                        OttApplication.getInstance().getString(R.string.player_live_recent_archive_archive),
                        0,  null, 0, null, false, false, null,
                        null, null, null, null, false, null, null,
                        null, null, null, new DisableLiveWarningAction(this), 262142);
                long timeout = JsonUtils.secondsToMillis(60);
                BottomSheet.addItem(sheet,
                        OttApplication.getInstance().getString(R.string.settings_player_auto_stop_live) +
                                " " + TimeFormatter.formatMinuteDuration(activity.getResources(), 1L),
                        0, null, 0, null, false, false, null,
                        null, null, null, null, false, null, null,
                        null, null,
                        new Timeout(timeout), new FinishOnTimeoutAction(this, durationMinutes), 131070);
                sheet.present(activity);
            } else if (minutesToDeadline < 0) {
                AnalyticsLog.logCount(activity.getSession().mode == 0 ? "live" : "archive",
                        durationMinutes);
                activity.finish();
                finished = true;
            }
        }
        // Stops here so a closing activity records no stats, launches nothing and schedules no
        // update task.
        if (finished) {
            return;
        }

        // This early return also skips the pending-channel launch and the stream update task, not
        // only the counting.
        if (activity.getOverlayLayer().getHudType() == PlayerLayerOverlayView.HudType.Error) {
            // no counting while the overlay shows an error
            return;
        }

        Broadcaster.INSTANCE.notifyActivity(activity);

        // A watchStart of 0 means not stamped yet, so the first tick only stamps it. Every tick
        // more than a minute after the stamp takes the else branch, so the playing event below is
        // logged again on each such tick.
        if (activity.getSession().watchStart == 0L) {
            activity.getSession().watchStart = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
        } else if (JsonUtils.minutesToMillis(1) + activity.getSession().watchStart
                < System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
            // Logged only while the player reports state 3 and is not paused.
            if (activity.getPlayer().getPlaybackState() == 3 && !activity.getPlayer().isPaused()) {
                AnalyticsLog.logEvent(StringDecoder.decode(-5947246292055782968L));
            }

            // after a minute of watching, count the channel and its category once
            if ((activity.getSession().flags & 2) != 2) {
                // The bit is set before the null channel check, so a session counts at most once
                // even when it has no channel.
                activity.getSession().flags |= 2;
                MetaStore metaStore = TaskScheduler.metaStore;
                Channel channel = activity.getSession().channel;
                if (channel != null) {
                    // If the channel has linked channels, each linked one is counted instead of
                    // the channel itself. The category is counted once either way, and a null
                    // cnt counts as 0.
                    Iterable linked = PlaylistCache.INSTANCE.getSiblings(channel);
                    if (linked == null) {
                        // getItem's result is used without a null check, so it must return an
                        // entry for any channel.
                        ChannelMeta meta = metaStore.getItem(channel);
                        Integer count = meta.cnt;
                        meta.cnt = (count != null ? count.intValue() : 0) + 1;
                        metaStore.itemSyncer.runIfDue();
                    } else {
                        for (Channel item : (Iterable<Channel>) linked) {
                            ChannelMeta meta = metaStore.getItem(item);
                            Integer count = meta.cnt;
                            meta.cnt = (count != null ? count.intValue() : 0) + 1;
                            TaskScheduler.metaStore.itemSyncer.runIfDue();
                        }
                    }
                    Category category = channel.category;
                    if (category != null) {
                        CatMeta catMeta = metaStore.getEntry(category);
                        Integer count = catMeta.cnt;
                        catMeta.cnt = (count != null ? count.intValue() : 0) + 1;
                        TaskScheduler.metaStore.configSyncer.runIfDue();
                    }
                }
            }
        }

        // pending channels
        Pair pending = TaskScheduler.syncScheduler.takeNext();
        // takeNext yields at most one (entry, channel) pair per tick, and null means nothing is
        // pending.
        if (pending != null) {
            SyncScheduler.PendingEntry entry = (SyncScheduler.PendingEntry) pending.getFirst();
            Channel notChannel = (Channel) pending.getSecond();
            // A channel that isAnyFlagged reports is filed under the favorites category for the
            // breadcrumb; any other channel is filed under its own category.
            Category notCategory = TaskScheduler.metaStore.isAnyFlagged(notChannel)
                    ? ChannelMenu.favoriteCategory.getValue()
                    : notChannel.category;
            // Non-urgent entries switch playback at once. Urgent ones first show a sheet whose
            // callback builds the same level-1 category and level-2 channel breadcrumb.
            if (!entry.urgent) {
                Bread bread = new Bread();
                if (notCategory != null) {
                    CodecUtils.addItem(1, notCategory, bread.crumbs);
                } else {
                    // notCategory is null either when the favorites value is null or when the
                    // channel has no category; the crumb then holds the channel's own category,
                    // which may also be null.
                    bread.crumbs.add(new Bread.Crumb(1, notChannel.category));
                }
                app.settings.CodecUtils.addEntry(2, notChannel, bread.crumbs);
                PlayerActivity.startPlaybackDefault(activity, 0, null, notChannel, bread, 0, 0L, false, 112);
            } else {
                // A final copy lets the local callback class capture the category chosen above.
                final Category fallbackCategory = notCategory;
                final class OpenChannelCallback extends Lambda implements Function1 {
                    OpenChannelCallback() {
                        super(1);
                    }
                    @Override
                    public Object invoke(Object o1) {
                        // The channel given to the callback may differ from notChannel, so the
                        // fallback crumb uses this channel's own category.
                        Channel channel = (Channel) o1;
                        Bread bread = new Bread();
                        if (fallbackCategory != null) {
                            CodecUtils.addItem(1, fallbackCategory, bread.crumbs);
                        } else {
                            bread.crumbs.add(new Bread.Crumb(1, channel.category));
                        }
                        app.settings.CodecUtils.addEntry(2, channel, bread.crumbs);
                        PlayerActivity.startPlaybackDefault(activity, 0, null, channel, bread, 0, 0L, false, 112);
                        return Unit.INSTANCE;
                    }
                }
                PlayerActions.INSTANCE.showNotifyLiveSheet(activity, notChannel, entry,
                        new OpenChannelCallback());
            }
        }

        PlaybackController state = activity.getSession();
        // Passed to StreamUpdateTask. When invoked for a live session (mode 0) while
        // ignoreStreamUpdates is off, it stamps lastStreamUpdate with the offset-adjusted time.
        final class HintCallback extends Lambda implements Function1 {
            HintCallback() {
                super(1);
            }
            @Override
            public Object invoke(Object o) {
                if (!Preferences.getBoolean(Preferences.ignoreStreamUpdates, false, 1, null)
                        && activity.getSession().mode == 0) {
                    activity.lastStreamUpdate = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
                }
                return Unit.INSTANCE;
            }
        }
        HintCallback hintCallback = new HintCallback();
        StreamUpdateTask task = new StreamUpdateTask(state, hintCallback);
        TaskScheduler.INSTANCE.schedule(10, task);
    }

    @Override
    public void run() {
        try {
            // Catching here keeps the once-a-minute loop alive after a failing check.
            checkPlayback();
        } catch (Exception ex) {
            RequestScheduler.INSTANCE.reportError(ex, null);
        }
        // finish() called inside checkPlayback makes that tick the last, since nothing is posted
        // once the activity is finishing.
        if (!activity.isFinishing()) {
            activity.handler.getValue().postDelayed(this, JsonUtils.minutesToMillis(1));
        }
    }
}
