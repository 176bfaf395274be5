/*
 * Key listener for the player menu. Any d-pad key refreshes the controller's openedAt timestamp,
 * which is the wall clock plus the scheduler's clock offset. A clean key release that maps to
 * action ErrorOption.R closes the menu and runs that action through the player's KeyHandler. The
 * first repeat of a held confirm key triggers the selected item: a PlayerMenuItem runs its click
 * handler, and a Channel opens the channel menu.
 */
package app.ui2;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import app.actions.KeyCodes;
import app.actions.PlayerActions;
import app.channelmenu.ChannelMenu;
import app.content.Channel;
import app.http.RequestScheduler;
import app.settings.ErrorOption;
import app.ui.GridController;
import player2.KeyHandler;

public final class PlayerKeyListener implements View.OnKeyListener
{
    public final Activity activity;
    public final ActivityController controller;

    public PlayerKeyListener(final ActivityController controller, final Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public final boolean onKey(final View view, final int keyCode, final KeyEvent keyEvent) {
        final ActivityController playerMenu = this.controller;
        final Activity activity = this.activity;
        if (KeyCodes.dpadKeys.contains(keyCode)) {
            playerMenu.openedAt = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
        }
        // Only a release with no repeat and no cancel counts here, and confirm keys are excluded;
        // such events return false unless they map to R.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP && !keyEvent.isCanceled() && keyEvent.getRepeatCount() == 0 && !KeyCodes.confirmKeys.contains(keyCode)) {
            final ErrorOption keyAction = PlayerActions.INSTANCE.keyCodeToAction(keyCode, null);
            if (keyAction == ErrorOption.R) {
                playerMenu.dismissIfShowing();
                KeyHandler.executeActionDefault(playerMenu.playerContext.activity.getKeyHandler(), ErrorOption.R, null, 2);
                return true;
            }
        }
        // Long press of a confirm key runs the action of the selected item.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && !keyEvent.isCanceled() && keyEvent.getRepeatCount() == 1 && KeyCodes.confirmKeys.contains(keyCode)) {
            final GridController<Object> menuView = playerMenu.menuView;
            final Object o = menuView.getSelectedItem();
            // Any non-null selection consumes the event, even one that is neither a menu item nor
            // a Channel; a null selection falls through and returns false.
            if (o != null) {
                if (o instanceof ActivityController.PlayerMenuItem) {
                    ((ActivityController.PlayerMenuItem)o).onMenuClick.invoke(playerMenu.playerContext, playerMenu);
                    return true;
                }
                if (o instanceof Channel) {
                    ChannelMenu.showWithDefaults(ChannelMenu.INSTANCE, (Channel)o, activity, null, null, null, 28);
                }
                return true;
            }
        }
        return false;
    }
}
