/*
 * Callback that re-runs populate on the held ProviderSettings and returns Unit.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class UpdateStateAction extends Lambda implements Function0 {
   public final ProviderSettings state;

   public UpdateStateAction(ProviderSettings state) {
      super(0);
      this.state = state;
   }

   @Override
   public Object invoke() {
      this.state.populate();
      return Unit.INSTANCE;
   }
}
