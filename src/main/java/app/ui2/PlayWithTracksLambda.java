/*
 * Starts playback of a channel, optionally at an episode, on the controller's PlayerActivity. A
 * breadcrumb trail is built first: level 1 for the category, level 2 for the channel, and level 3
 * for the episode when one is given.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.brightness.Bread;
import app.content.Category;
import app.content.Channel;
import app.content.Episode;
import app.settings.CodecUtils;
import player2.PlaybackController;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class PlayWithTracksLambda extends Lambda implements Function0 {
    public final PlaybackController $host;
    public final Episode $track;
    public final Channel $channel;

    public PlayWithTracksLambda(PlaybackController host, Episode episode, Channel channel) {
        super(0);
        this.$host = host;
        this.$track = episode;
        this.$channel = channel;
    }

    @Override
    public final Object invoke() {
        PlayerActivity playerActivity = this.$host.activity;
        Episode track = this.$track;
        Channel channel = this.$channel;
        Category category = channel.category;
        Bread bread = new Bread();
        // With no category, a level-1 crumb holding null is added directly instead of going
        // through CodecUtils.addEntry.
        if (category == null) {
            bread.crumbs.add(new Bread.Crumb(1, channel.category));
        } else {
            CodecUtils.addEntry(1, category, bread.crumbs);
        }
        app.settings.CodecUtils.addEntry(2, channel, bread.crumbs);
        // A null track leaves the trail at two crumbs and is passed on to playback as null.
        if (track != null) {
            app.settings.CodecUtils.addEntry(3, track, bread.crumbs);
        }
        PlayerActivity.startPlaybackDefault(playerActivity, 1, track, channel, bread, 0, 0L, false, 112);
        return Unit.INSTANCE;
    }
}
