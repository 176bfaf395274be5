/*
 * A zero-argument action that holds the ProviderContext given at construction. Running it passes
 * that context to UserSourcesDialog.showSourcesDialog and returns Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ResetCategoriesAction extends Lambda implements Function0 {
   public final ProviderContext context;

   public ResetCategoriesAction(ProviderContext context) {
      super(0);
      this.context = context;
   }

   @Override
   public Object invoke() {
      UserSourcesDialog.showSourcesDialog(this.context);
      return Unit.INSTANCE;
   }
}
