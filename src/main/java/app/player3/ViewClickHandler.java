/*
 * One click listener that dispatches on kind, casting target to the type each action needs: 0
 * opens the studio menu, 1 handles a following-show view, 2 moves a seek dialog back 10 minutes, 3
 * shows the "dirs" group of a search dialog, and any other value switches a row adapter's
 * category. A target of the wrong type for its kind throws ClassCastException when clicked.
 */
package app.player3;

import android.view.View;

import app.actions.ChannelManager;
import app.ui2.RowAdapter;
import app.ui2.PlaybackLauncher;
import app.ui2.SearchDialog;
import app.ui2.SeekDialog;

import player2.PlaybackController;

import app.strings.StringDecoder;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.StudioActivity;
import studio.daldefen.ottnavigator.ui.views.FollowingShowView;

import wl.beast.reloaded.R;

public final class ViewClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object target;

    /**
     * kind must match the target's type as the switch expects.
     */
    public ViewClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                StudioActivity activity = (StudioActivity) this.target;

                int oracle = StudioActivity.ZERO;
                String decrypted = StringDecoder.decode(-5947013676627031608L);

                activity.showStudioMenu();
                break;

            case 1:
                FollowingShowView followingView = (FollowingShowView) this.target;
                PlaybackController playbackState = followingView.state;

                // When the controller is paused, the click only shows the screen-locked message;
                // otherwise it launches playback of the controller's channel and resets the
                // activity's hide timers.
                if ((playbackState == null ? null : playbackState).paused) {
                    ChannelManager helper = ChannelManager.instance;
                    PlayerActivity player = (playbackState == null ? null : playbackState).activity;

                    OttApplication app = OttApplication.getInstance();
                    helper.showMessage(player, app.getString(R.string.screen_is_locked), null);
                } else {
                    PlaybackLauncher launcher = new PlaybackLauncher(playbackState == null ? null : playbackState,
                            5, null, null, (playbackState == null ? null
                            : playbackState).channel, 12);

                    // state is read again after launch, so the timers reset belong to the activity
                    // on the current controller.
                    PlaybackController playbackState2 = followingView.state;
                    launcher.launch((playbackState2 == null ? null : playbackState2).activity);

                    PlaybackController playbackState3 = followingView.state;
                    (playbackState3 != null ? playbackState3 : null).activity.resetHideTimers(false);
                }
                break;

            case 2:
                SeekDialog dialog = (SeekDialog) this.target;
                // For example, 30 becomes 20 and 0 becomes -10; no lower bound is applied before
                // the status update.
                dialog.offsetMinutes -= 10;
                dialog.tempUpdateStatus();
                break;

            case 3:
                ((SearchDialog) this.target).showGroup("dirs", true);
                break;

            // Covers kind 4 and every other value not listed above.
            default:
                ((RowAdapter) this.target).switchCategory(false);
                break;
        }
    }
}
