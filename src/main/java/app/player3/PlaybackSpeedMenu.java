/*
 * Function0 that opens a bottom sheet titled with the playback-speed string, holding one item per
 * speed factor. Each item is bound to a SetPlaybackSpeedAction for the menu's VodPlayController.
 * The sheet is presented on that controller's activity, and NullPointerException is thrown when
 * the menu has no player state.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.SpeedConstants;
import app.ui2.BottomSheet;
import wl.beast.reloaded.R;

import java.util.Objects;

public final class PlaybackSpeedMenu extends Lambda implements Function0 {
  public final PlayerMenu playerMenu;

  @Override // Function0
  public Object invoke() {
    VodPlayController vodPlayController = this.playerMenu.playerState;
    Objects.requireNonNull(vodPlayController);
    String string = OttApplication.getInstance().getString(R.string.player_menu_playback_parameters_speed);
    BottomSheet bottomSheet = new BottomSheet(string, null, false, 6);
    int length = SpeedConstants.SPEED_FACTORS.length;
    // SPEED_LABELS is indexed up to SPEED_FACTORS' length, so it needs at least as many entries;
    // item i pairs label i with factor i, in that order.
    for (int i = 0; i < length; i++) {
      BottomSheet.addItem(bottomSheet, SpeedConstants.SPEED_LABELS[i], 0, null, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new SetPlaybackSpeedAction(vodPlayController, SpeedConstants.SPEED_FACTORS[i]), 262142);
    }
    bottomSheet.present(vodPlayController.activity);
    return Unit.INSTANCE;
  }

  public PlaybackSpeedMenu(PlayerMenu playerMenu) {
    super(0);
    this.playerMenu = playerMenu;
  }
}
