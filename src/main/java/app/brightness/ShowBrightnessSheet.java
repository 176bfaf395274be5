/*
 * Starts playback of a channel through PlaybackController.LAUNCHER, with mode argument 0 and no
 * episode. The breadcrumb trail has level 1 for the category and level 2 for the channel. The
 * channel must be non-null, because its fields are read.
 */
package app.brightness;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;


import app.content.Category;
import app.content.Channel;
import player2.PlaybackController;
import player2.PlaybackController.Launcher;

import app.strings.StringDecoder;
import app.settings.CodecUtils;

public final class ShowBrightnessSheet extends Lambda<Unit> implements Function2<Channel, Category, Unit> {
    public final Activity $activity;

    public ShowBrightnessSheet(Activity activity) {
        super(2);
        this.$activity = activity;
    }

    @Override
    public final Unit invoke(Channel channel, Category category) {
        Channel channel2 = channel;
        Category category2 = category;
        StringDecoder.decode(-5947178478817146424L);
        StringDecoder.decode(-5947178491702048312L);
        Launcher launcher = PlaybackController.LAUNCHER;
        Activity activity = this.$activity;
        Bread crumbs = new Bread();
        // Uses the given category when there is one. Otherwise it falls back to the channel's own
        // category as a plain Crumb.
        if (category2 != null) {
            CodecUtils.addEntry(1, category2, crumbs.crumbs);
        } else {
            crumbs.crumbs.add(new Bread.Crumb(1, channel2.category));
        }
        app.settings.CodecUtils.addEntry(2, channel2, crumbs.crumbs);
        // The remaining arguments and the final 992 go to launch$default unchanged.
        Launcher.launch$default(launcher, activity, 0, channel2, null, crumbs, 0L, null, false, false, 0, 992);
        return Unit.INSTANCE;
    }
}
