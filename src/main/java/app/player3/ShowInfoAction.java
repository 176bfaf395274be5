/*
 * Function0 that shows the info presenter for the menu's activity and the stream item of its
 * player state. The item is read anew on each call, so it reflects the stream playing at that
 * moment.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.info.InfoPresenter;

public final class ShowInfoAction extends Lambda implements Function0 {
  public final PlayerMenu playerMenu;

  @Override // Function0
  public Object invoke() {
    InfoPresenter infoPresenter = InfoPresenter.INSTANCE;
    PlayerMenu menu = this.playerMenu;
    infoPresenter.show(menu.activity, menu.playerState.getStreamInfo().item, null);
    return Unit.INSTANCE;
  }

  public ShowInfoAction(PlayerMenu playerMenu) {
    super(0);
    this.playerMenu = playerMenu;
  }
}
