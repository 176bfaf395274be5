/*
 * Rebuilds the settings panel menu by calling buildMenu on the held SettingsPanel each time it is
 * invoked.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ClearAction extends Lambda implements Function0 {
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
