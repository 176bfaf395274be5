/*
 * Plays an episode on a given channel inside the player screen, building the category, channel and
 * episode breadcrumbs first.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import studio.daldefen.ottnavigator.PlayerActivity;
import app.content.Category;
import app.content.Channel;
import app.content.Episode;
import app.brightness.Bread;

public final class PlayerLaunchAction extends Lambda implements Function2 {
    public final Activity activity;

    @Override
    public Object invoke(Object o, Object o1) {
        Episode item = (Episode) o;
        Channel group = (Channel) o1;

        // The activity must be a PlayerActivity, or this cast throws. The group must be non-null
        // because its category is read.
        PlayerActivity.hideQuickSwitchDefault((PlayerActivity) this.activity, false, 1);
        PlayerActivity player = (PlayerActivity) this.activity;
        Category category = group.category;
        Bread crumbs = new Bread();
        if (category != null) {
            app.settings.CodecUtils.addEntry(1, category, crumbs.crumbs);
        } else {
            crumbs.crumbs.add(new Bread.Crumb(1, group.category));
        }
        app.settings.CodecUtils.addEntry(2, group, crumbs.crumbs);
        // A null episode leaves the breadcrumb at two levels and is passed on to
        // startPlaybackDefault as null.
        if (item != null) {
            app.settings.CodecUtils.addEntry(3, item, crumbs.crumbs);
        }

        PlayerActivity.startPlaybackDefault(player, 1, item, group, crumbs, 0, 0L, false, 112);
        return Unit.INSTANCE;
    }

    public PlayerLaunchAction(Activity activity) {
        super(2);
        this.activity = activity;
    }
}
