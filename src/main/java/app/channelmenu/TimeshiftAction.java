/*
 * Acts on the timeshift item and branches on the activity type it was built with. From
 * MainActivity it builds a breadcrumb of category, channel and episode and launches playback
 * through PlaybackController's launcher. From PlayerActivity it either acts on the running session
 * or plays the channel there. Any other activity does nothing. The episode is the programme
 * ChannelMenu fetched when it built the sheet.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.brightness.Bread;
import app.content.Category;
import app.content.Channel;
import app.content.Episode;
import app.actions.PlayerActions;
import app.settings.CodecUtils;
import player2.PlaybackController;
import player2.PlaybackController.Launcher;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class TimeshiftAction extends Lambda implements Function0 {
    public final Activity activity;

    @Override
    public Object invoke() {
        // The launcher receives this activity, the channel, the episode and the crumbs built
        // below.
        if (activity instanceof MainActivity) {
            Launcher dialog = PlaybackController.LAUNCHER;
            Category category = channel.category;

            Bread bread1 = new Bread();
            // A level-1 crumb is added either way. With no category, it is a Crumb holding the
            // null category instead of an entry from CodecUtils.addEntry.
            if (category != null) {
                CodecUtils.addEntry(1, category, bread1.crumbs);
            } else {
                bread1.crumbs.add(new Bread.Crumb(1, channel.category));
            }
            app.settings.CodecUtils.addEntry(2, channel, bread1.crumbs);

            // A null episode leaves the trail at two crumbs, category and channel.
            if (episode != null)
                app.settings.CodecUtils.addEntry(3, episode, bread1.crumbs);

            Launcher.launch$default(dialog, activity, 1, channel, episode, bread1, 0L, null, false, false, 1, 480);
        } else if (activity instanceof PlayerActivity) {
            // Compares the session's channel with equals to decide between acting on the current
            // playback and starting a new one.
            boolean isEqual = Intrinsics.areEqual(((PlayerActivity) activity).getSession().channel, channel);
            if (isEqual) {
                // Same channel: the session gets schedulePlaybackTask with true and 60000, not a
                // fresh play call.
                PlayerActions.INSTANCE.schedulePlaybackTask(((PlayerActivity) activity).getSession(), true, 60000);
            } else {
                // Different channel: the activity plays this channel with the captured episode.
                PlayerActivity.playItemDefault((PlayerActivity) activity, channel, episode, null, 0L, true, 12);
            }
        }
        return Unit.INSTANCE;
    }

    public final Channel channel;
    public final Episode episode;

    public TimeshiftAction(Activity activity, Channel channel, Episode episode) {
        super(0);
        this.activity = activity;
        this.channel = channel;
        this.episode = episode;
    }
}
