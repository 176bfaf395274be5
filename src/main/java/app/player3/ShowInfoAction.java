package app.player3;

import app.info.InfoPresenter;

/**
 * Shows info for the item currently playing in the menu's player, hosted by the menu's host.
 */
public final class ShowInfoAction extends hb.i_2 implements gb.a_2 {
  public final PlayerMenu playerMenu;

  @Override // gb.a_2
  public Object invoke() {
    InfoPresenter infoPresenter = InfoPresenter.INSTANCE;
    PlayerMenu menu = this.playerMenu;
    infoPresenter.show(menu.host, menu.playerState.getCurrent().item, null);
    return wa.h_2.a;
  }

  public ShowInfoAction(PlayerMenu playerMenu) {
    super(0);
    this.playerMenu = playerMenu;
  }
}
