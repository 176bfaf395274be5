/*
 * Finishes a playback switch once a player has been created or reused for it. PlaybackStarter
 * builds this action and hands it to a ScheduledPost on the TaskScheduler. When invoked, it
 * applies the channel group's scale mode to the player. When the session state changed, it reports
 * a start or init event. In mode 1 it also schedules either a RefreshTask or a TimedCallTask for
 * the start position. In every mode it then schedules a LoadTask for the session and posts a
 * PlayerRestartRunnable to the main handler after 200 ms.
 */
package studio.daldefen.ottnavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.player3.PlayerRestartRunnable;
import app.player3.TimedCallTask;


import app.content.Category;
import app.content.Channel;
import app.content.Episode;

import player2.PlaybackController;


import java.lang.ref.WeakReference;


import app.playback.AnalyticsLog;
import app.playback.BasePlayer;

import app.http.RequestScheduler;

import app.brightness.Bread;

import app.strings.StringDecoder;

import studio.daldefen.ottnavigator.ui.views.PlayerHud;

import app.actions.LoadTask;

import app.background.tasks.Broadcaster;
import app.background.tasks.TaskScheduler;

/**
 * Every input is fixed at construction. Only the session and the HUD are read from the activity
 * when invoke runs, so they reflect the state at that moment, not the state when the action was
 * scheduled.
 */
public final class PlaybackReadyAction extends Lambda implements Function0 {
    public final BasePlayer $tmpPlayer;
    public final PlayerActivity $playerActivity;
    public final int $mode;
    /**
     * True when PlaybackController.applyState reported a change. It gates the analytics and
     * Broadcaster calls in both branches.
     */
    public final boolean $reInit;
    public final Channel $playedChannel;
    public final Episode $episode;
    /**
     * $optPosition is the offset the caller asked for. $position is the offset PlaybackStarter
     * resolved, and it is 0 when no offset was given or when the player seeks by timeshift.
     */
    public final long $optPosition;
    public final long $position;

    public PlaybackReadyAction(BasePlayer basePlayer, PlayerActivity playerActivity, int i, boolean z, Channel channel, Episode episode, long j, long j2) {
        super(0);
        this.$tmpPlayer = basePlayer;
        this.$playerActivity = playerActivity;
        this.$mode = i;
        this.$reInit = z;
        this.$playedChannel = channel;
        this.$episode = episode;
        this.$optPosition = j;
        this.$position = j2;
    }

    @Override
    public Object invoke() {
        BasePlayer tmpPlayer = this.$tmpPlayer;
        TaskScheduler taskScheduler = TaskScheduler.INSTANCE;
        // The scale mode is looked up from the channel group id of the session's current channel.
        // applyScale must come after the assignment so the player picks up the new mode.
        tmpPlayer.scaleMode = TaskScheduler.startupTask.getChannelGroupId(this.$playerActivity.getSession().channel);
        tmpPlayer.applyScale();
        int mode = this.$mode;
        WeakReference weakReference = null;
        // Mode 1 gets start logging plus start-position handling. Any other mode only logs init
        // and dispatches, and only when reInit is set.
        if (mode == 1) {
            if (this.$reInit) {
                AnalyticsLog.logStart();
                Broadcaster broadcaster = Broadcaster.INSTANCE;
                Channel channel = this.$playedChannel;
                Bread bread = this.$playerActivity.getSession().bread;
                Category breadValue;
                // The category comes from the breadcrumb's value when the session has a breadcrumb
                // that yields one. Otherwise it falls back to the played channel's own category.
                if (bread == null || (breadValue = bread.findBreadValue()) == null) {
                    breadValue = this.$playedChannel.category;
                }
                broadcaster.notifyTrackStarted(channel, breadValue, this.$episode);
            }
            // The start position is handled for a fresh state, or when the session's playState is
            // 1 even though nothing changed.
            if (this.$reInit || this.$playerActivity.getSession().playState == 1) {
                // A RefreshTask is used only with an episode, no requested offset and bit 0 of the
                // session flags clear. For example, flags 3 give 3 & 1 = 1, so this branch is
                // skipped and the position check below is tried instead.
                if (this.$episode != null && this.$optPosition == 0L && (this.$playerActivity.getSession().flags & 1) != 1) {
                    RefreshTask refreshTask = new RefreshTask(this.$episode, this.$tmpPlayer);
                    taskScheduler.schedule(10, refreshTask);
                } else if (this.$position > 0L) {
                    BasePlayer player = this.$tmpPlayer;
                    long optPosition = this.$optPosition;
                    // The delay is -1, so the task is posted to the main handler with no delay.
                    long delay = Integer.valueOf(-1).longValue();
                    TimedCallTask timedCallTask = new TimedCallTask(null, null, null, player, optPosition);
                    if (delay <= 0L) {
                        RequestScheduler.mainHandler.getValue().post(timedCallTask);
                    } else {
                        RequestScheduler.mainHandler.getValue().postDelayed(timedCallTask, delay);
                    }
                }
            }
        } else if (this.$reInit) {
            AnalyticsLog.logInit();
            Broadcaster broadcaster2 = Broadcaster.INSTANCE;
            Channel channel2 = this.$playedChannel;
            Bread bread2 = this.$playerActivity.getSession().bread;
            Category breadValue2;
            if (bread2 == null || (breadValue2 = bread2.findBreadValue()) == null) {
                breadValue2 = this.$playedChannel.category;
            }
            // The episode argument is passed as null, with mask 4 for the helper's defaults.
            Broadcaster.dispatchWithDefaults(broadcaster2, channel2, breadValue2, null, 4);
        }
        // From here on the code runs for every mode and for both values of reInit.
        PlaybackController playbackController = this.$playerActivity.getSession();
        StringDecoder.decode(-5947228098574317112L);
        LoadTask loadTask = new LoadTask(playbackController, -1L);
        taskScheduler.schedule(10, loadTask);
        // The restart runnable waits 200 ms. Because that is above 0, the postDelayed branch below
        // is the one taken.
        long longValue = Integer.valueOf(200).longValue();
        PlayerHud hud = this.$playerActivity.getPlayerHud();
        PlayerActivity activity = this.$playerActivity;
        boolean reInit = this.$reInit;
        // A WeakReference lets the HUD view be collected if it goes away before the runnable runs.
        // With no HUD, the runnable gets the null weakReference.
        WeakReference hudRef = hud != null ? new WeakReference<>(hud) : weakReference;
        PlayerRestartRunnable playerRestartRunnable = new PlayerRestartRunnable(null, hudRef, null, activity, reInit);
        if (longValue <= 0L) {
            RequestScheduler.mainHandler.getValue().post(playerRestartRunnable);
        } else {
            RequestScheduler.mainHandler.getValue().postDelayed(playerRestartRunnable, longValue);
        }
        // Function0 requires a return value, so the action returns Unit.
        return Unit.INSTANCE;
    }
}
