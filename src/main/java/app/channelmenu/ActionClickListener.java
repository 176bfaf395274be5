/*
 * Routes a view click to one of three behaviours chosen by the integer kind fixed at construction,
 * with target holding the object that behaviour works on. Kind 0 passes the clicked view to a
 * Kotlin function. Kind 1 acts on a player HUD. Any other value moves a seek dialog's offset
 * forward.
 */
package app.channelmenu;

import kotlin.jvm.functions.Function1;
import android.view.View;

import app.actions.PlayerActions;
import app.actions.ChannelManager;
import app.player3.OttApplication;
import app.strings.StringDecoder;
import app.ui2.SeekDialog;
import player2.PlaybackController;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;

import wl.beast.reloaded.R;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The constructor takes target first and kind second, and
     * target must have the type that branch casts it to, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void onClick(View view) {
        switch (kind) {
            case 0:
                Function1 play = (Function1) this.target;
                StringDecoder.decode(-5947211970972120632L);
                play.invoke(view);
                return;
            case 1:
                PlayerHud playerHud = (PlayerHud) this.target;
                PlaybackController playbackController = playerHud.playback;
                if (playbackController == null) {
                    playbackController = null;
                }
                // While the playback controller is paused, the click only shows the locked-screen
                // message in the HUD's activity and schedules nothing.
                if (playbackController.paused) {
                    ChannelManager uiHelper = ChannelManager.instance;
                    PlayerActivity playerActivity = playerHud.activity;
                    uiHelper.showMessage(playerActivity, OttApplication.getInstance().getString(R.string.screen_is_locked), null);
                } else {
                    PlayerActions playerActions = PlayerActions.INSTANCE;
                    PlaybackController playbackController3 = playerHud.playback;
                    PlaybackController fromHud = playbackController3;
                    if (playbackController3 == null) {
                        fromHud = null;
                    }
                    PlayerActivity playerActivity2 = playerHud.activity;
                    playerActions.scheduleTeleguideFallback(fromHud, (playerActivity2 == null ? null : playerActivity2));
                }
                return;
            default:
                SeekDialog seekDialog = (SeekDialog) this.target;
                // Each click adds 10 minutes to the offset, so 20 becomes 30, and tempUpdateStatus
                // is called only after the change.
                seekDialog.offsetMinutes += 10;
                seekDialog.tempUpdateStatus();
        }
    }
}
