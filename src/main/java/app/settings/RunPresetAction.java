package app.settings;

public final class RunPresetAction extends hb.i_2 implements gb.a_2 {
  public final ProviderContext providerContext;

  @Override
  public Object invoke() {
    // Opens the sources dialog for the context captured at construction.
    UserSourcesDialog.showSourcesDialog(this.providerContext);
    return wa.h_2.a;
  }

  public RunPresetAction(ProviderContext providerContext) {
    super(0);
    this.providerContext = providerContext;
  }
}
