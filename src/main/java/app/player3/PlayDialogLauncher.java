/*
 * Starts playback of a channel with no episode: builds a Bread with a type 1 category crumb and a
 * type 2 channel crumb, then calls the launcher with mode 0, position 0 and the defaults mask.
 * LiveTvFragment reads the type 2 crumb back from the "bread" intent extra.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.brightness.Bread;
import app.content.Category;
import app.content.Channel;
import app.settings.CodecUtils;
import player2.PlaybackController;
import player2.PlaybackController.Launcher;

public final class PlayDialogLauncher extends Lambda implements Function2 {
    public final LiveTvFragment fragment;

    public PlayDialogLauncher(LiveTvFragment liveTvFragment) {
        super(2);
        this.fragment = liveTvFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Category category = (Category) obj;
        Channel channel = (Channel) obj2;
        Launcher launcher = PlaybackController.LAUNCHER;
        androidx.fragment.app.p_2 b0 = fragment.b0();
        Bread bread = new Bread();
        if (category != null) {
            CodecUtils.addEntry(1, category, bread.crumbs);
        } else {
            // With no category given, the channel's own category fills the type 1 crumb, so
            // channel must not be null.
            bread.crumbs.add(new Bread.Crumb(1, channel.category));
        }
        app.settings.CodecUtils.addEntry(2, channel, bread.crumbs);
        // Passes a null episode and 0L position.
        Launcher.launch$default(launcher, b0, 0, channel, null, bread, 0L, null, false, false, 0, 992);
        return Unit.INSTANCE;
    }
}
