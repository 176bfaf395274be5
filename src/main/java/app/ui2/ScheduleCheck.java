/*
 * Decides what selecting an episode on a channel does: an episode inside the archive that has
 * already ended plays straight away, and anything else opens that episode's action sheet.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.actions.PlayerActions;
import app.content.Channel;
import app.content.Episode;
import app.http.RequestScheduler;

public final class ScheduleCheck extends Lambda implements Function2 {
    public final Activity activity;

    @Override
    public Object invoke(Object first, Object second) {
        Channel channel = (Channel) first;
        Episode episode = (Episode) second;
        // It plays only if it starts after the channel's time until expiry and has already ended.
        // "Now" is the local clock plus RequestScheduler.clockOffsetMs.
        if (episode.getStartMillis() > channel.getArchiveStart()) {
            // The start test is strict, so an episode that starts exactly at the archive start
            // shows the sheet. Example: with archive start 1000, start 1500, end 2000 and adjusted
            // now 2500, the episode plays, while an end of 3000 falls through to the sheet.
            long endMillis = episode.getEndMillis();
            RequestScheduler scheduler = RequestScheduler.INSTANCE;
            if (endMillis < System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
                PlayerActions.launchPlayer$default(PlayerActions.INSTANCE, activity, channel, episode, null, 8);
                return Unit.INSTANCE;
            }
        }
        new ShowActionSheet(episode, activity, null, 4).showOptions();
        return Unit.INSTANCE;
    }

    public ScheduleCheck(Activity activity) {
        super(2);
        this.activity = activity;
    }
}
