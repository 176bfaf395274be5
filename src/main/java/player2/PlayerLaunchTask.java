/*
 * Runnable that starts playback of a given channel and bread on the player activity of a
 * PlaybackErrorHandler. launchPlayer posts it to the main handler. The handler, channel and bread
 * are held in final fields for the run.
 */
package player2;

import app.http.RequestScheduler;

import app.content.Channel;

import java.lang.ref.WeakReference;
import java.util.Objects;

import app.brightness.Bread;

import studio.daldefen.ottnavigator.PlayerActivity;

public final class PlayerLaunchTask implements Runnable {
    public final PlaybackErrorHandler handler;
    public final Channel channel;
    public final Bread bread;

    public PlayerLaunchTask(WeakReference handlerReference, WeakReference channelReference,
            WeakReference breadReference, final PlaybackErrorHandler playbackErrorHandler, final Channel channel,
            final Bread bread) {
        this.handler = playbackErrorHandler;
        this.channel = channel;
        this.bread = bread;
    }

    @Override
    public final void run() {
        try {
            PlaybackErrorHandler playbackErrorHandler = this.handler;
            PlayerActivity activity = playbackErrorHandler.state.activity;
            Channel target = this.channel;
            Bread targetBread = this.bread;
            Objects.requireNonNull(playbackErrorHandler);
            PlayerActivity.startPlaybackDefault(activity, 0, null, target, targetBread, 7, 0L, false, 96);
        }
        catch (Exception ex) {
            // Any exception from starting playback goes to RequestScheduler.reportError instead of
            // escaping run onto the handler's thread.
            RequestScheduler.INSTANCE.reportError(ex, null);
        }
    }
}
