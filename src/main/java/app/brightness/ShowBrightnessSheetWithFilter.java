package app.brightness;

import android.app.Activity;

import androidx.appcompat.widget.w0_2;

import app.content.Category;
import app.content.Channel;
import app.content.Episode;
import player2.PlaybackController;

import app.settings.CodecUtils;
import app.settings.MsgPackUtils;

public final class ShowBrightnessSheetWithFilter extends hb.i_2 implements gb.q_2<Episode, Channel, Category, wa.h_2> {
    public final Activity $activity;

    public ShowBrightnessSheetWithFilter(Activity activity) {
        super(3);
        this.$activity = activity;
    }

    @Override
    public final wa.h_2 a(Episode episode, Channel channel, Category category) {
        Episode episode2 = episode;
        Channel channel2 = channel;
        Category category2 = category;
        MsgPackUtils.logLongs(-5947178530356753976L, -5947178551831590456L, -5947178564716492344L);
        PlaybackController.Launcher launcher = PlaybackController.LAUNCHER;
        Activity activity = this.$activity;
        Bread crumbs = new Bread();
        if (category2 != null) {
            CodecUtils.addItem(1, category2, crumbs.crumbs);
        } else {
            // With no category, the channel's own category fills level 1, so channel must not be
            // null.
            crumbs.crumbs.add(new Bread.Crumb(1, channel2.category));
        }
        w0_2.d(2, channel2, crumbs.crumbs);
        PlaybackController.Launcher.launch$default(launcher, activity, 1, channel2, episode2, crumbs, 0L, null, false, false, 0, 992);
        return wa.h_2.a;
    }
}
