/*
 * Broadcaster listener for a HomeFragment that answers four events (refresh, paused, resumed,
 * stop) by scheduling, one second later, a call to HomeFragment.invokeWithDelay$default(owner,
 * true, false, 2). Every other callback does nothing. The four nested action classes differ only
 * in name and all perform that same call. Each event schedules a new action, so several events in
 * quick succession lead to several delayed calls.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.background.tasks.Broadcaster;
import app.brightness.BaseActivity;
import app.http.JsonUtils;
import app.content.Channel;
import app.content.Episode;
import app.dlna.VodItem;
import app.playback.ProviderRepository;
import app.http.RequestScheduler;

public final class PlaybackListener implements Broadcaster.Listener {
    /**
     * The fragment each scheduled action calls back into; it is held for as long as the listener
     * is.
     */
    public final HomeFragment owner;

    public PlaybackListener(HomeFragment homeFragment) {
        this.owner = homeFragment;
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onActivity(Activity activity) {
    }

    @Override
    public void onQueueUpdated(VodItem player) {
    }

    @Override
    public void onClear() {
    }

    @Override
    public void onError(BaseActivity activity) {
    }

    @Override
    public void onRefresh() {
        // Delays the call by secondsToMillis(1) rather than running it inside the broadcast.
        RequestScheduler.INSTANCE.scheduleDelayed(JsonUtils.secondsToMillis(1), new RetryAction(owner));
    }

    @Override
    public void onTrackStarted(Channel channel) {
    }

    @Override
    public void onProgress(Channel currentChannel, Episode currentEpisode, long position) {
    }

    @Override
    public void onTrackChanged(Channel currentChannel, Episode currentEpisode) {
    }

    @Override
    public void onPaused(ProviderRepository.Account account) {
        // Same one-second delayed call as onRefresh; the account is not used.
        RequestScheduler.INSTANCE.scheduleDelayed(JsonUtils.secondsToMillis(1), new RefreshAction(owner));
    }

    @Override
    public void onResumed(ProviderRepository.Account account) {
        // Same one-second delayed call; the account is not used.
        RequestScheduler.INSTANCE.scheduleDelayed(JsonUtils.secondsToMillis(1), new ReloadAction(owner));
    }

    @Override
    public void onStop() {
        // Same one-second delayed call as the other handled events.
        RequestScheduler.INSTANCE.scheduleDelayed(JsonUtils.secondsToMillis(1), new ResumeAction(owner));
    }

    @Override
    public void onMessage(String str, String str2) {
    }

    /**
     * Runs the owner's invokeWithDelay$default call with the arguments (true, false, 2), the same
     * call as the other three action classes.
     */
    public static final class ResumeAction extends Lambda implements Function0 {
        public final HomeFragment fragment;

        public ResumeAction(HomeFragment homeFragment) {
            super(0);
            this.fragment = homeFragment;
        }

        @Override
        public Object invoke() {
            HomeFragment.invokeWithDelay$default(fragment, true, false, 2);
            return Unit.INSTANCE;
        }
    }

    public static final class RetryAction extends Lambda implements Function0 {
        public final HomeFragment fragment;

        public RetryAction(HomeFragment homeFragment) {
            super(0);
            this.fragment = homeFragment;
        }

        @Override
        public Object invoke() {
            HomeFragment.invokeWithDelay$default(fragment, true, false, 2);
            return Unit.INSTANCE;
        }
    }

    public static final class ReloadAction extends Lambda implements Function0 {
        public final HomeFragment fragment;

        public ReloadAction(HomeFragment homeFragment) {
            super(0);
            this.fragment = homeFragment;
        }

        @Override
        public Object invoke() {
            HomeFragment.invokeWithDelay$default(fragment, true, false, 2);
            return Unit.INSTANCE;
        }
    }

    public static final class RefreshAction extends Lambda implements Function0 {
        public final HomeFragment fragment;

        public RefreshAction(HomeFragment homeFragment) {
            super(0);
            this.fragment = homeFragment;
        }

        @Override
        public Object invoke() {
            HomeFragment.invokeWithDelay$default(fragment, true, false, 2);
            return Unit.INSTANCE;
        }
    }
}
