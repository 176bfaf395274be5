/*
 * Performs one playback switch for PlayerActivity as a Runnable, which startPlayback runs or posts
 * on the main thread. It resolves the requested channel through PlaylistCache and lets
 * PlaybackGate take over the request entirely. Otherwise it prepares the activity, works out the
 * start offset and writes the new state into the session. It then reuses or creates a BasePlayer,
 * stores it on the activity, and schedules a PlaybackReadyAction through a ScheduledPost. Any
 * exception along the way is passed to RequestScheduler.reportError instead of propagating.
 */
package studio.daldefen.ottnavigator;

import app.player3.OttApplication;


import app.content.Channel;
import app.content.Episode;

import player2.PlaybackController;
import player2.PlaybackGate;

import java.lang.ref.WeakReference;

import app.playback.BasePlayer;
import app.playback.PlayChannelAction;
import app.playback.ScheduledPost;

import app.http.RequestScheduler;

import app.brightness.Bread;

import app.settings.AppSettings;

import app.actions.Hash;

import app.background.tasks.PlaylistCache;
import app.background.tasks.TaskScheduler;

public final class PlaybackStarter implements Runnable {
    public final Channel $playedChannel;
    public final PlayerActivity playerActivity;
    public final int mode;
    public final Episode episode;
    public final Bread breadcrumbs;
    public final int index;
    /**
     * When true, the current player may be kept if it can handle the updated session.
     */
    public final boolean isSameAsCurrent;
    public final long optPosition;

    public PlaybackStarter(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, Channel channel,
            PlayerActivity playerActivity, int mode, Episode episode, Bread bread, int i, boolean z, long optPosition) {
        this.$playedChannel = channel;
        this.playerActivity = playerActivity;
        this.mode = mode;
        this.episode = episode;
        this.breadcrumbs = bread;
        this.index = i;
        this.isSameAsCurrent = z;
        this.optPosition = optPosition;
    }

    @Override
    public final void run() {
        BasePlayer t0 = null;
        try {
            Channel channel = PlaylistCache.INSTANCE.resolveChannel(this.$playedChannel);
            // If the gate handles the request, nothing else runs. The activity, session and player
            // stay untouched.
            if (!PlaybackGate.intercept(this.playerActivity, this.mode, this.episode, channel, this.breadcrumbs, this.index, this.isSameAsCurrent)) {
                PlayerActivity.beforePlaybackSwitch(this.playerActivity, this.mode, channel, this.episode);
                long pos;
                // The offset is kept for a later seek only when it is nonzero and the player does
                // not seek by timeshift. For example, optPosition 30000 gives pos 30000 on a plain
                // player and pos 0 on a timeshift player.
                if (this.optPosition != 0L && !this.playerActivity.getPlayer().useTimeshiftSeek()) {
                    pos = this.optPosition;
                } else {
                    pos = 0L;
                }
                // The session receives the offset only when pos is 0. In the timeshift case above,
                // applyState gets 30000; in the plain case it gets 0, and PlaybackReadyAction
                // seeks to 30000 instead.
                boolean updated = this.playerActivity.getSession().applyState(this.mode, channel, this.episode, this.breadcrumbs, this.index, pos > 0L ? 0L : this.optPosition);
                if (updated) {
                    PlaybackController session = this.playerActivity.getSession();
                    // Auto replay is scheduled only when all of these hold: the state changed,
                    // Hash is initialized, the auto-replay setting is on, a cached location with a
                    // remote client exists, and the app reports busy.
                    if (Hash.initialized && AppSettings.getBoolean$default(AppSettings.autoReplayKey, false, 1, null)) {
                        g5.g_2 loc = Hash.cachedLocation;
                        if (loc != null && loc.remoteClient != null) {
                            OttApplication ottApplication = OttApplication.NONE;
                            if (OttApplication.getInstance().isBusy()) {
                                TaskScheduler taskScheduler = TaskScheduler.INSTANCE;
                                PlayChannelAction playChannelAction = new PlayChannelAction(session, loc);
                                taskScheduler.schedule(10, playChannelAction);
                            }
                        }
                    }
                }
                // The current player is reused only on a same-as-current request, and only if
                // canHandle accepts the session just updated by applyState.
                if (this.isSameAsCurrent) {
                    BasePlayer current = this.playerActivity.getPlayer();
                    PlaybackController playf = this.playerActivity.getSession();
                    if (current != null && current.canHandle(playf)) {
                        t0 = current;
                    }
                }
                if (t0 == null) {
                    // createPlayer receives the previous player, which may be null.
                    t0 = BasePlayer.Companion.createPlayer(this.playerActivity.getSession(), this.playerActivity.getPlayer());
                }
                // The activity's player is replaced before the ready action is scheduled, so later
                // calls through getPlayer reach the new instance.
                this.playerActivity.player = t0;
                PlaybackReadyAction readyAction = new PlaybackReadyAction(t0, this.playerActivity, this.mode, updated, channel, this.episode, this.optPosition, pos);
                // The initialized flag is cleared before the ScheduledPost carrying the ready
                // action is queued.
                t0.initialized = false;
                TaskScheduler taskScheduler2 = TaskScheduler.INSTANCE;
                ScheduledPost scheduledPost = new ScheduledPost(t0, readyAction);
                taskScheduler2.schedule(10, scheduledPost);
            }
        } catch (Exception e) {
            // The switch is abandoned at whatever step failed. The error goes to the shared
            // reporter with a null second argument.
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
