/*
 * Function1 singleton that casts its argument to ProviderContext and returns the
 * applies_to_final_ch_list string from StringResources.get. ProviderPreferenceSpec pairs it with
 * RemoveDuplicatesLabel for the REMOVE_DUPLICATES option, and no provider field changes the text.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

public final class AppliesToFinalListLabel extends Lambda implements Function1 {
   public static final AppliesToFinalListLabel INSTANCE = new AppliesToFinalListLabel();

   public AppliesToFinalListLabel() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      ProviderContext provider = (ProviderContext) value;
      StringDecoder.decode(-5947028893696161336L);
      return app.strings.StringResources.get(R.string.applies_to_final_ch_list, -5947028910876030520L);
   }
}
