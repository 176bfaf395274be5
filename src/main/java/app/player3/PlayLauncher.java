/*
 * Starts playback of a channel, optionally at an episode and position. It builds a Bread with a
 * type 1 category crumb, a type 2 channel crumb and, only when an episode is given, a type 3
 * episode crumb. It then calls the launcher with mode 1, the episode and the position.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import app.brightness.Bread;
import app.content.Category;
import app.content.Channel;
import app.content.Episode;
import app.settings.CodecUtils;
import player2.PlaybackController;
import player2.PlaybackController.Launcher;

public final class PlayLauncher extends Lambda implements Function4 {
    public final LiveTvFragment fragment;

    public PlayLauncher(LiveTvFragment liveTvFragment) {
        super(4);
        this.fragment = liveTvFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Category category = (Category) obj;
        Channel channel = (Channel) obj2;
        Episode episode = (Episode) obj3;
        // The fourth argument must be a Number, so a boxed Long position is accepted.
        long position = ((Number) obj4).longValue();
        Launcher launcher = PlaybackController.LAUNCHER;
        androidx.fragment.app.p_2 b0 = fragment.b0();
        Bread bread = new Bread();
        if (category != null) {
            CodecUtils.addEntry(1, category, bread.crumbs);
        } else {
            // Without a category, the channel's own category is used, so channel must be non-null.
            bread.crumbs.add(new Bread.Crumb(1, channel.category));
        }
        app.settings.CodecUtils.addEntry(2, channel, bread.crumbs);
        if (episode != null) {
            // Added only for an episode, so live playback breadcrumbs end at the channel crumb.
            app.settings.CodecUtils.addEntry(3, episode, bread.crumbs);
        }
        Launcher.launch$default(launcher, b0, 1, channel, episode, bread, position, null, false, false, 0, 960);
        return Unit.INSTANCE;
    }
}
