/*
 * Reports playback progress. From the snapshot's programme and the controller's mode and position,
 * it works out how far into the content the viewer is in whole seconds and queues a
 * QueueUpdateAction on RequestScheduler with no delay. Live progress (mode 0) is keyed by an
 * Episode built from the programme, and archive progress (mode 1) by the programme itself. The
 * weak references are not stored.
 */
package player2;

import java.lang.ref.WeakReference;

import app.background.tasks.QueueUpdateAction;
import app.content.Episode;
import app.epg3.Epg;
import app.http.RequestScheduler;

/**
 * Runnable для обновления статистики воспроизведения.
 */
public final class ReportTask implements Runnable {

    public final StreamSnapshot cacheState;
    public final PlaybackController request;

    public ReportTask(
            WeakReference<?> activity,
            WeakReference<?> epgManager,
            WeakReference<?> networkManager,
            StreamSnapshot cacheState,
            PlaybackController request
    ) {
        this.cacheState = cacheState;
        this.request = request;
    }

    @Override
    public void run() {
        // Any failure, such as a null programme in live mode, is reported through
        // RequestScheduler.reportError instead of escaping run.
        try {
            Epg epg = this.cacheState.item;

            // Nothing is reported until the snapshot records at least one attempt.
            if (this.cacheState.attempts < 1) {
                return;
            }

            long positionMs;
            // Live position is measured from the programme start by the corrected clock, while
            // archive position is the shift plus the player's current position.
            if (this.request.mode == 0) {
                // LIVE: от начала программы
                positionMs = (System.currentTimeMillis() + RequestScheduler.clockOffsetMs) - epg.startTime;
            } else {
                // VOD: сдвиг + текущая позиция плеера
                positionMs = this.request.shift + this.request.activity.getPlayer().getPosition();
            }

            if (this.request.mode == 0) {
                Episode stableKey = new Episode(epg);
                // Integer division truncates the position, so 90,500 ms is reported as 90 seconds.
                Integer positionSec = (int) (positionMs / 1000L);

                QueueUpdateAction updateAction = new QueueUpdateAction(
                        null,
                        null,
                        stableKey,
                        positionSec
                );

                RequestScheduler.scheduleDelayed$default(RequestScheduler.INSTANCE, 0L, updateAction, 1);
                return;
            }

            // Any mode other than 0 or 1 computes a position but queues nothing.
            if (this.request.mode == 1) {
                Integer positionSec = (int) (positionMs / 1000L);

                QueueUpdateAction updateAction = new QueueUpdateAction(
                        null,
                        epg,
                        null,
                        positionSec
                );

                RequestScheduler.scheduleDelayed$default(RequestScheduler.INSTANCE, 0L, updateAction, 1);
            }

        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
