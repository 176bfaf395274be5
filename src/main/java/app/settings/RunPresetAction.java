/*
 * Deferred action that opens the user sources dialog for the captured provider context and returns
 * Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RunPresetAction extends Lambda implements Function0 {
  /**
   * Set in the constructor and reused on every invoke.
   */
  public final ProviderContext providerContext;

  @Override
  public Object invoke() {
    UserSourcesDialog.showSourcesDialog(this.providerContext);
    return Unit.INSTANCE;
  }

  public RunPresetAction(ProviderContext providerContext) {
    super(0);
    this.providerContext = providerContext;
  }
}
