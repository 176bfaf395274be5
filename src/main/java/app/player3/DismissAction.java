/*
 * Function0 that dismisses the provider settings dialog given at construction each time it is
 * invoked, then returns Unit.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {
  public final ProviderSettings<ProviderSettings.Config> dialog;

  @Override // Function0
  public Object invoke() {
    this.dialog.dismiss();
    return Unit.INSTANCE;
  }

  public DismissAction(ProviderSettings<ProviderSettings.Config> dialog) {
    super(0);
    this.dialog = dialog;
  }
}
