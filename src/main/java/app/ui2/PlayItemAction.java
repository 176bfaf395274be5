/*
 * Starts playback of an episode picked from a show's action sheet. It looks up the episode's
 * channel by providerId and builds a three-level breadcrumb of category, channel and episode. It
 * then plays inside an existing PlayerActivity or launches the player from the sheet's activity.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.brightness.Bread;
import app.content.Category;
import app.content.Channel;
import app.content.Episode;
import player2.PlaybackController;
import player2.PlaybackController.Launcher;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class PlayItemAction extends Lambda implements Function2 {
    public final ShowActionSheet sheet;

    @Override
    public Object invoke(Object o, Object o1) {
        Episode show = (Episode) o;

        ShowActionSheet owner = sheet;
        // When no channel is found, nothing plays and Unit is returned.
        Channel item = ChannelRepository.findChannel(TaskScheduler.channelRepository, show.providerId, null, 2);
        if (item != null) {
            Category category = item.category;
            Bread crumbs = new Bread();
            // Level 1 is always filled: with the category when present, or otherwise with a plain
            // Crumb holding the channel's null category.
            if (category != null) {
                app.settings.CodecUtils.addEntry(1, category, crumbs.crumbs);
            } else {
                crumbs.crumbs.add(new Bread.Crumb(1, item.category));
            }
            app.settings.CodecUtils.addEntry(2, item, crumbs.crumbs);
            app.settings.CodecUtils.addEntry(3, show, crumbs.crumbs);

            Activity it = owner.activity;
            // Inside the player, the quick switch is hidden first and then playback starts in
            // place. Any other activity goes through PlaybackController.LAUNCHER.
            if (it instanceof PlayerActivity) {
                PlayerActivity.hideQuickSwitchDefault((PlayerActivity) it, false, 1);
                PlayerActivity.startPlaybackDefault((PlayerActivity) owner.activity, 1, show, item, crumbs, 0, 0L, false, 112);
            } else {
                Launcher.launch$default(PlaybackController.LAUNCHER, it, 1, item, show, crumbs, 0L, null, false, false, 0, 992);
            }
        }

        return Unit.INSTANCE;
    }

    public PlayItemAction(ShowActionSheet sheet) {
        super(2);
        this.sheet = sheet;
    }
}
