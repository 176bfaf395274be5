package app.player3;

import app.brightness.Bread;
import app.content.Category;
import app.content.Channel;
import app.settings.CodecUtils;
import player2.PlaybackController;

/**
 * Two-argument callback given to EpgPresenter. It builds a breadcrumb from category and channel
 * and launches playback with mode 0 and no episode.
 */
public final class PlayDialogLauncher extends hb.i_2 implements gb.p_2 {
    public final LiveTvFragment fragment;

    public PlayDialogLauncher(LiveTvFragment liveTvFragment) {
        super(2);
        this.fragment = liveTvFragment;
    }

    @Override
    public Object e(Object obj, Object obj2) {
        Category category = (Category) obj;
        Channel channel = (Channel) obj2;
        PlaybackController.Launcher launcher = PlaybackController.launcher;
        androidx.fragment.app.p_2 b0 = fragment.b0();
        Bread bread = new Bread();
        // A null category falls back to the channel's own category, so channel must not be null
        // here.
        if (category != null) {
            CodecUtils.addCrumb(1, category, bread.crumbs);
        } else {
            bread.crumbs.add(new Bread.Crumb(1, channel.category));
        }
        // Passes the channel with type 2, the crumb type LiveTvFragment.Q reads the channel from.
        androidx.appcompat.widget.w0_2.d(2, channel, bread.crumbs);
        PlaybackController.Launcher.launch(launcher, b0, 0, channel, null, bread, 0L, null, false, false, 0, 992);
        return wa.h_2.a;
    }
}
