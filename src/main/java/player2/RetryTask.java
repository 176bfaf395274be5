/*
 * Restarts the stream after a failure, but only while the owner is still on the channel this task
 * was created for. A retry queued before a channel switch therefore does nothing. In archive mode
 * (1) it reloads the current show at the shift plus the player position, or restarts the channel
 * when no show is set; in every other mode it starts live playback.
 */
package player2;

import kotlin.jvm.internal.Intrinsics;
import java.lang.ref.WeakReference;

import app.content.Channel;
import app.content.Episode;
import app.http.RequestScheduler;


/**
 * Таск перезапуска потока для текущего канала/эпга.
 */
public final class RetryTask implements Runnable {

    public final Channel store;
    public final PlaybackErrorHandler owner;

    public RetryTask(WeakReference<?> activity, WeakReference<?> epg, WeakReference<?> networkManager,
              Channel store, PlaybackErrorHandler owner) {
        this.store = store;
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            // Intrinsics.areEqual is null-safe and uses Channel.equals, so two null channels also
            // count as a match.
            if (Intrinsics.areEqual(this.store, owner.state.channel)) {
                if (this.owner.state.mode == 1) {
                    // VOD-ветка
                    Episode episode = this.owner.state.show;
                    if (episode == null) {
                        PlaybackErrorHandler.startPlayback(this.owner, this.owner.state.channel, null, 2);
                    } else {
                        // For example, a shift of 600000 ms with a player position of 15000 ms
                        // reloads the show at 615000 ms.
                        PlaybackErrorHandler.scheduleReload(
                                this.owner,
                                episode,
                                this.owner.state.shift + this.owner.state.activity.getPlayer().getPosition(),
                                null,
                                null,
                                12
                        );
                    }
                } else {
                    // Live-ветка
                    PlaybackErrorHandler.startPlayback(this.owner, null, null, 3);
                }
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
