/*
 * Callback for a submitted name: it writes the text into the owner's name field, then calls
 * refreshApply with mask 1, which shows the Apply button.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NameSubmitAction extends Lambda implements Function1 {
   public final ProviderEditFragment owner;

   public NameSubmitAction(ProviderEditFragment owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public Object invoke(Object p1) {
      String text = (String) p1;
      owner.nameField.setText(text);
      ProviderEditFragment.refreshApply(owner, false, 1);
      return Unit.INSTANCE;
   }
}
