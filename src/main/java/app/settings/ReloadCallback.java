/*
 * Function0 that runs the provider's onDismiss callback when one is set, then returns Unit.
 * onDismiss is read at call time, so a callback assigned after construction is still used.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ReloadCallback extends Lambda implements Function0 {
   public final ProviderContext provider;

   public ReloadCallback(ProviderContext provider) {
      super(0);
      this.provider = provider;
   }

   @Override
   public Object invoke() {
      Function0<Unit> onDismiss = this.provider.onDismiss;
      if (onDismiss != null) {
         onDismiss.invoke();
      }

      return Unit.INSTANCE;
   }
}
