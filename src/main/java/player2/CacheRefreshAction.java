/*
 * Decides how to recover when a requested programme fails to play. It looks the programme up again
 * in the guide for the owner's current channel, and if that guide entry has already ended it asks
 * the owner to reload from the entry. Otherwise it posts a RefreshRunnable holding the stored tag
 * to the main handler, and that runnable calls the owner's handleError.
 */
package player2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.content.Episode;
import app.epg3.Epg;
import app.http.RequestScheduler;




/**
 * Функция для refresh-цепочки: если найденная программа уже закончилась — перезагрузка,
 * иначе handleError на главном потоке.
 */
public final class CacheRefreshAction extends Lambda implements Function0 {

    public final PlaybackErrorHandler owner;
    public final Episode request;
    public final String tag;

    public CacheRefreshAction(PlaybackErrorHandler owner, Episode request, String tag) {
        super(0);
        this.owner = owner;
        this.request = request;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        Channel channel = this.owner.state.channel;

        // The lookup uses the owner's channel at the moment of the call, not a channel stored
        // here, together with the request's start time.
        Epg epg = TaskScheduler.programLoader.findProgramAt(channel, this.request.getStartMillis(), true);
        if (epg != null) {
            // The current time is device time plus RequestScheduler.clockOffsetMs. A programme
            // that ends exactly at now does not count as ended and falls through to the error
            // path.
            long now = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
            if (epg.endTime < now) {
                PlaybackErrorHandler.scheduleReload(
                        this.owner,
                        new Episode(epg),
                        0L,
                        null,
                        null,
                        14
                );

                return Unit.INSTANCE;
            }
        }

        PlaybackErrorHandler owner = this.owner;
        String tagForDelayedUse = this.tag;

        // delayMs is fixed at -1, so delay <= 0 holds and the runnable is posted for immediate
        // execution.
        Integer delayMs = -1;
        long delay = delayMs.longValue();

        Runnable runnable = new RefreshRunnable(null, null, null, owner, tagForDelayedUse);

        if (delay <= 0) {
            RequestScheduler.mainHandler.getValue().post(runnable);
        } else {
            RequestScheduler.mainHandler.getValue().postDelayed(runnable, delay);
        }

        return Unit.INSTANCE;
    }
}
