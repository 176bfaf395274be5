/*
 * Starts playback of an episode of a channel through PlaybackController.LAUNCHER, with mode
 * argument 1. It builds the same breadcrumb trail as the plain channel launch: level 1 for the
 * category, level 2 for the channel. Before launching, it passes three fixed constants to
 * MsgPackUtils.logLongs.
 */
package app.brightness;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;


import app.content.Category;
import app.content.Channel;
import app.content.Episode;
import player2.PlaybackController;
import player2.PlaybackController.Launcher;

import app.settings.CodecUtils;
import app.settings.MsgPackUtils;

public final class ShowBrightnessSheetWithFilter extends Lambda<Unit> implements Function3<Episode, Channel, Category, Unit> {
    public final Activity $activity;

    public ShowBrightnessSheetWithFilter(Activity activity) {
        super(3);
        this.$activity = activity;
    }

    @Override
    public final Unit invoke(Episode episode, Channel channel, Category category) {
        Episode episode2 = episode;
        Channel channel2 = channel;
        Category category2 = category;
        MsgPackUtils.logLongs(-5947178530356753976L, -5947178551831590456L, -5947178564716492344L);
        Launcher launcher = PlaybackController.LAUNCHER;
        Activity activity = this.$activity;
        Bread crumbs = new Bread();
        // A null category falls back to the channel's category, so the channel itself must not be
        // null.
        if (category2 != null) {
            CodecUtils.addEntry(1, category2, crumbs.crumbs);
        } else {
            crumbs.crumbs.add(new Bread.Crumb(1, channel2.category));
        }
        app.settings.CodecUtils.addEntry(2, channel2, crumbs.crumbs);
        // Unlike the plain channel launch, this passes 1 and the episode. The other arguments are
        // the same.
        Launcher.launch$default(launcher, activity, 1, channel2, episode2, crumbs, 0L, null, false, false, 0, 992);
        return Unit.INSTANCE;
    }
}
