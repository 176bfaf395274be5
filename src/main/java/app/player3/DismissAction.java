package app.player3;

/**
 * Closes the setup dialog when invoked, with no other effect.
 */
public final class DismissAction extends hb.i_2 implements gb.a_2 {
  public final SetupDialog<SetupDialog.Config> dialog;

  @Override // gb.a_2
  public Object invoke() {
    this.dialog.dismiss();
    return wa.h_2.a;
  }

  public DismissAction(SetupDialog<SetupDialog.Config> dialog) {
    super(0);
    this.dialog = dialog;
  }
}
