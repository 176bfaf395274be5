/*
 * Function1 singleton that casts its argument to ProviderContext and returns the
 * cfg_ch_remove_dups string from StringResources.get. ProviderPreferenceSpec uses it as the label
 * of the REMOVE_DUPLICATES option.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

public final class RemoveDuplicatesLabel extends Lambda implements Function1 {
   public static final RemoveDuplicatesLabel INSTANCE = new RemoveDuplicatesLabel();

   public RemoveDuplicatesLabel() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      ProviderContext provider = (ProviderContext) value;
      StringDecoder.decode(-5947028721897469496L);
      return app.strings.StringResources.get(R.string.cfg_ch_remove_dups, -5947028739077338680L);
   }
}
