/*
 * Predicate singleton that returns true only for a ProviderContext that is neither locked nor the
 * default. ProviderPreferenceSpec attaches it to the REMOVE_DUPLICATES option.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;

public final class ProviderNotLockedCheck extends Lambda implements Function1 {
   public static final ProviderNotLockedCheck INSTANCE = new ProviderNotLockedCheck();

   public ProviderNotLockedCheck() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      ProviderContext provider = (ProviderContext) value;
      StringDecoder.decode(-5947029065494853176L);
      return !provider.isLocked && !provider.isDefault;
   }
}
