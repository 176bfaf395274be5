/*
 * Click handler for one launcher menu entry: on each click it marks the entry's view and the host,
 * then forwards to the item's onClick with the menu's activity and host fragment.
 */
package app.brightness;

import android.view.View;

import app.settings.MsgPackUtils;

import app.actions.ChannelManager;

public final class ActionClickListener implements View.OnClickListener {
    public final LauncherMenu.LauncherItemView action;
    public final LauncherMenu.MenuItem controller;
    public final LauncherMenu host;

    public ActionClickListener(LauncherMenu launcherMenu, LauncherMenu.LauncherItemView launcherItemView, LauncherMenu.MenuItem menuItem) {
        this.host = launcherMenu;
        this.action = launcherItemView;
        this.controller = menuItem;
    }

    @Override
    public final void onClick(View view) {
        LauncherMenu host = this.host;
        LauncherMenu.LauncherItemView launcherItemView = this.action;
        LauncherMenu.MenuItem menuItem = this.controller;
        MsgPackUtils.logLongs(-5947181077272360504L, -5947181107337131576L, -5947181128811968056L);
        // Clicks that arrive once the activity is finishing do nothing, so the item's action never
        // runs against a closing activity.
        if (!host.activity.isFinishing()) {
            ChannelManager.instance.markTouchMode(launcherItemView);
            host.host.markSelected();
            menuItem.onClick.invoke(host.activity, host.host);
        }
    }
}
