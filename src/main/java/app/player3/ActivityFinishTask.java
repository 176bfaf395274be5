/*
 * Hands the current stream to an external launcher, then finishes the owning player activity; an
 * exception from either step is reported to the request scheduler instead of escaping run.
 */
package app.player3;

import app.http.RequestScheduler;
import app.playback.ExternalLauncher;

import java.lang.ref.WeakReference;

public final class ActivityFinishTask implements Runnable {

    public final PlayerMenu owner;

    /**
     * Only the owner is kept; the three weak references are accepted but not stored.
     */
    public ActivityFinishTask(WeakReference first, WeakReference second, WeakReference third,
            PlayerMenu owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            ExternalLauncher launcher = ExternalLauncher.instance;
            ExternalLauncher.LaunchRequest request = new ExternalLauncher.LaunchRequest(
                    this.owner.activity, false);

            String text = this.owner.playerState.getStreamInfo().title;
            // A null stream title becomes an empty string, so the request never carries null text.
            request.setText(text != null ? text : "");
            request.setUri(this.owner.playerState.getStreamInfo().url);

            ExternalLauncher.launchExternal(request, 2);
            // The activity finishes only after launchExternal returns without throwing.
            this.owner.activity.finish();
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
