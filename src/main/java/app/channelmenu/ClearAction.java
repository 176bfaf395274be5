package app.channelmenu;

import core.Unit;
import functions.Function0;
import lambdas.LambdaBase;

/**
 * Rebuilds the panel's menu from its current state.
 */
public final class ClearAction extends LambdaBase implements Function0 {
   public final SettingsPanel holder;

   public ClearAction(SettingsPanel holder) {
      super(0);
      this.holder = holder;
   }

   @Override
   public Object invoke() {
      holder.buildMenu();
      return Unit.INSTANCE;
   }
}
