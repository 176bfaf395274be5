/*
 * Handles a click on one row of the player menu, where the row is either a menu entry (group) or a
 * channel. It drops clicks that follow a long click, counts how often each entry is used, and
 * applies the premium and doze gates. It then either closes the menu and runs the entry's
 * callbacks, or starts playback of the channel. ChannelLongClickListener shares clickState with it
 * and writes the timestamp that is read here.
 */
package app.ui2;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.actions.ChannelManager;
import app.background.tasks.TaskScheduler;
import app.brightness.Bread;
import app.content.Category;
import app.content.Channel;
import app.content.ChannelMenu;
import app.http.RequestScheduler;
import player2.PlaybackController;
import app.player3.OttApplication;
import app.store.AppCache;
import studio.daldefen.ottnavigator.PlayerActivity;
import wl.beast.reloaded.R;

public final class ChannelClickListener2 implements View.OnClickListener {
    public final ActivityController.ItemPresenter clickState;
    public final ActivityController.PlayerMenuItem group;
    public final boolean requiresPremium;
    public final ActivityController controller;
    public final Channel item;

    public ChannelClickListener2(ActivityController.ItemPresenter clickState, ActivityController.PlayerMenuItem group, boolean requiresPremium, ActivityController controller, Channel channel) {
        this.clickState = clickState;
        this.group = group;
        this.requiresPremium = requiresPremium;
        this.controller = controller;
        this.item = channel;
    }

    @Override
    public final void onClick(View v) {
        ActivityController.ItemPresenter clickState2 = this.clickState;
        ActivityController.PlayerMenuItem group2 = this.group;
        boolean requiresPremium2 = this.requiresPremium;
        ActivityController controller2 = this.controller;
        Channel channel = this.item;
        // keepOpen stays false for channel rows, so a channel row that passes the gates always
        // dismisses the menu.
        boolean keepOpen = false;
        // Ignore clicks that come right after a long click
        if (clickState2.lastIndex + 2000 < System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
            // Example: a long click at time T sets lastIndex to T. A click at T+1500 then fails
            // the test above and does nothing, while one at T+2500 is handled.
            ActivityController.Companion menuUtil = ActivityController.Companion;
            ActivityController.PlayerMenuItem playerMenuItem;
            // A channel row has no group, so it is counted under LAST_CHANNEL.
            if (group2 == null) {
                playerMenuItem = ActivityController.PlayerMenuItem.LAST_CHANNEL;
            } else {
                playerMenuItem = group2;
            }
            // currentMode is static, so the last chosen entry is visible to every
            // ActivityController.
            ActivityController.currentMode = playerMenuItem;
            // Usage counts are read, incremented for this entry's key, and written back as
            // comma-separated key:count pairs under global key "125". For example, a stored count
            // of 2 becomes 3. A key not yet present starts at 0 and is saved as 1. This runs
            // before the premium gate, so a refused click still counts.
            Map usage = menuUtil.loadSettingsMap();
            LinkedHashMap m = new LinkedHashMap<>(usage);
            String key = playerMenuItem.key;
            Integer count = (Integer) m.get(key);
            m.put(key, (count != null ? count.intValue() : 0) + 1);
            ArrayList arrayList = new ArrayList<>(m.size());
            for (Map.Entry value : (Set<Map.Entry>) m.entrySet()) {
                arrayList.add((String) value.getKey() + ":" + ((Number) value.getValue()).intValue());
            }
            String x = CollectionsKt.joinToString(arrayList, ",", "", "", -1, "...", null);
            AppCache.INSTANCE.putGlobalValue("125", x);
            // When premium is needed and the app is not busy, only a message is shown and the
            // click ends here. When the app is busy, the doze check below still applies.
            if (requiresPremium2) {
                if (!OttApplication.getInstance().isBusy()) {
                    ChannelManager.instance.showMessage(controller2.playerContext.activity, OttApplication.getInstance().getString(R.string.feature_requires_premium), null);
                    return;
                }
            }
            // Even when busy, a premium item is ignored in doze mode once the effect controller's
            // tick count passes 3000 (about 17 minutes of 333 ms ticks).
            if (requiresPremium2 && TaskScheduler.dozeMode && controller2.playerContext.activity.getEffectController().ticks > 3000L) {
                return;
            }
            // isActivated decides whether the menu stays open, so it must run before the dismiss
            // below.
            if (group2 != null) {
                keepOpen = group2.isActivated.invoke(controller2.playerContext).booleanValue();
            }
            if (!keepOpen) {
                controller2.getDialog().dismiss();
            }
            // When a group has both onClick and onMenuClick, both run, onClick first.
            if (group2 != null) {
                Function1<PlaybackController, Unit> onClick = group2.onClick;
                if (onClick != null) {
                    onClick.invoke(controller2.playerContext);
                }
                Function2<PlaybackController, ActivityController, Unit> onMenuClick = group2.onMenuClick;
                if (onMenuClick != null) {
                    onMenuClick.invoke(controller2.playerContext, controller2);
                }
            } else if (channel != null) {
                // Breadcrumbs are the recent-channels category, which the menu's channels come
                // from (else the channel's own category), followed by the channel.
                PlayerActivity launch = controller2.playerContext.activity;
                Category category = ChannelMenu.recentCategory.getValue();
                Bread bread = new Bread();
                if (category != null) {
                    app.settings.CodecUtils.addEntry(1, category, bread.crumbs);
                } else {
                    bread.crumbs.add(new Bread.Crumb(1, channel.category));
                }
                app.settings.CodecUtils.addEntry(2, channel, bread.crumbs);
                // Starts playback of the channel in the player activity, using the breadcrumb
                // trail built above.
                PlayerActivity.startPlaybackDefault(launch, 0, null, channel, bread, 0, 0L, false, 112);
            }
            // When an entry kept the menu open, menuView is refreshed so the row shows any state
            // its callbacks changed.
            if (keepOpen) {
                controller2.menuView.refresh();
            }
        }
    }
}
