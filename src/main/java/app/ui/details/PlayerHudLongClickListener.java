/*
 * Handles a long press on the player HUD by opening a bottom sheet that lists the player actions,
 * unless one of two checks stops it first. While playback's paused flag is set, the press only
 * shows a lock message. When the application's isBusy check is false, it only shows a premium
 * snackbar. Both cases return true so the press is consumed. Otherwise each action becomes a sheet
 * item whose ActionCallback carries the action key.
 */
package app.ui.details;

import kotlin.jvm.internal.Intrinsics;
import app.actions.ChannelManager;

import android.view.View;

import app.player3.OttApplication;

import java.util.Map;


import app.ui2.BottomSheet;

import player2.PlaybackController;

import app.settings.ActionMenu;
import app.settings.Preferences;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.ActionCallback;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;

import wl.beast.reloaded.R;

public final class PlayerHudLongClickListener implements View.OnLongClickListener {
    public final PlayerHud hud;

    public PlayerHudLongClickListener(PlayerHud playerHud) {
        this.hud = playerHud;
    }

    @Override
    public final boolean onLongClick(View view) {
        PlayerHud playerHud = this.hud;
        PlaybackController playbackController = playerHud.playback;
        if (playbackController == null) {
            playbackController = null;
        }
        // Checked before the premium test, so the lock message wins when both apply.
        if (playbackController.paused) {
            ChannelManager channelManager = ChannelManager.instance;
            PlayerActivity playerActivity = playerHud.activity;
            if (playerActivity == null) {
                playerActivity = null;
            }
            channelManager.showMessage(playerActivity, OttApplication.getInstance().getString(R.string.screen_is_locked), null);
            return true;
        }
        OttApplication companion2 = OttApplication.NONE;
        OttApplication app = OttApplication.getInstance();
        if (!app.isBusy()) {
            ChannelManager.instance.showSnackbar(playerHud, app.getString(R.string.feature_requires_premium), null);
            return true;
        }
        BottomSheet bottomSheet = new BottomSheet(app.getString(R.string.menu_settings), (kotlin.jvm.functions.Function0) null, false, 6);
        // If the stored ACTIVE_SETTINGS value matches no key, the sheet opens with no item
        // selected.
        for (Map.Entry<String, String> entry : ActionMenu.INSTANCE.getPlayerActions(null).entrySet()) {
            String str = entry.getKey();
            // The entry matching the stored setting is shown as selected
            BottomSheet.addItem(bottomSheet, (String) entry.getValue(), 0, null, 0, null, false, false, null, null, null, null, Intrinsics.areEqual(str, Preferences.readString(Preferences.ACTIVE_SETTINGS, false, 1, null)), false, null, null, null, null, null, new ActionCallback(str), 260094);
        }
        PlayerActivity playerActivity2 = playerHud.activity;
        if (playerActivity2 == null) {
            playerActivity2 = null;
        }
        // The long click counts as consumed only if present reports success.
        return bottomSheet.present(playerActivity2);
    }
}
