/*
 * Deferred task that saves a playback position and then schedules an update notifier for the given
 * Epg. The position is saved only when the activity is a PlayerActivity whose session show matches
 * the Epg. The match is made by building two "id/start" strings and comparing them. The saved
 * position is queued in whole seconds, and the notifier is scheduled whether or not the strings
 * match.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import app.background.tasks.QueueUpdateAction;
import app.background.tasks.TaskScheduler;
import app.background.tasks.UpdateNotifier;
import app.content.Episode;
import app.epg3.Epg;
import app.http.RequestScheduler;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class SavePlaybackPositionTask extends Lambda implements Function0 {
    /**
     * Both fields are fixed at construction and read only when invoke runs later.
     */
    public final Activity activity;
    public final Epg epg;

    public SavePlaybackPositionTask(Activity activity, Epg epg) {
        super(0);
        this.activity = activity;
        this.epg = epg;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;

        // Any other activity skips the position save but still reaches the notifier scheduling
        // below.
        if (activity instanceof PlayerActivity) {
            Episode currentEpisode = ((PlayerActivity) activity).getSession().show;
            StringBuilder keyBuilder = new StringBuilder();
            // A null session show appends "null" for both parts, giving the key "null/null", which
            // is still compared against the Epg key.
            keyBuilder.append(currentEpisode != null ? currentEpisode.providerId : null);
            keyBuilder.append('/');

            Episode sessionEpisode = ((PlayerActivity) this.activity).getSession().show;
            keyBuilder.append(sessionEpisode != null ? Long.valueOf(sessionEpisode.getStartMillis()) : null);
            String sessionKey = keyBuilder.toString();

            keyBuilder = new StringBuilder();
            // The target key uses the same "value/value" shape as the session key, so both must
            // agree piece by piece to match.
            keyBuilder.append(epg.separator);
            keyBuilder.append('/');
            keyBuilder.append(epg.startTime);
            String targetKey = keyBuilder.toString();

            // Intrinsics.areEqual is a null-safe equals; here both keys are non-null strings.
            if (Intrinsics.areEqual(sessionKey, targetKey)) {
                long startTimeOffset = ((PlayerActivity) activity).getSession().shift;
                PlayerActivity playerActivity = (PlayerActivity) this.activity;

                // The session shift is added to the player position, so a position of 90500 ms
                // plus a shift of 30000 ms gives 120500 ms.
                long positionMillis = playerActivity.getPlayer().getPosition() + startTimeOffset;
                // Integer division drops the remainder, so 120500 ms becomes 120 seconds.
                int seconds = (int) (positionMillis / 1000L);

                // Queued with zero delay; QueueUpdateAction receives the epg and the seconds
                // value.
                RequestScheduler.scheduleDelayed$default(RequestScheduler.INSTANCE, 0L,
                        new QueueUpdateAction(null, epg, null, seconds), 1);
            }
        }

        // This step runs in every case, passing 10 to schedule with a notifier bound to the Epg
        // and syncScheduler.
        TaskScheduler.INSTANCE.schedule(10,
                new UpdateNotifier(
                        epg,
                        TaskScheduler.syncScheduler));

        return Unit.INSTANCE;
    }
}
