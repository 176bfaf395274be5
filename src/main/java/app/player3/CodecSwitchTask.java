package app.player3;

import java.lang.ref.WeakReference;

import app.http.RequestScheduler;
import app.playback.ExternalLauncher;

/**
 * Posted by the VOD menu's external player entry (play_switch_codec_ext): hands the current stream
 * URL and title to the external player chosen in the settings, then closes the VOD player, as the
 * live player's entry does. Errors are reported instead of thrown.
 */
public final class CodecSwitchTask implements Runnable {
    public final PlayerMenu menu;

    public CodecSwitchTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3,
            PlayerMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void run() {
        try {
            VodPlayController.StreamInfo info = this.menu.playerState.getStreamInfo();
            ExternalLauncher.LaunchRequest request = new ExternalLauncher.LaunchRequest(this.menu.activity, false);
            request.setUri(info.url);
            request.setText(info.title);
            ExternalLauncher.launchExternal(request, 1);
            this.menu.activity.finish();
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
