/*
 * Takes a ProviderContext and yields true only when the context is neither locked nor default and
 * ProviderRepository.hasMultipleActive() returns true. The categories screen attaches it to the
 * merge entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.playback.ProviderRepository;

public final class EnabledPredicate extends Lambda implements Function1 {
   public static final EnabledPredicate INSTANCE = new EnabledPredicate();

   public EnabledPredicate() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      ProviderContext context = (ProviderContext) o;
      boolean enabled;
      // The short-circuit order means the repository is queried only when both context flags are
      // false.
      if (!context.isLocked && !context.isDefault && ProviderRepository.INSTANCE.hasMultipleActive()) {
         enabled = true;
      } else {
         enabled = false;
      }

      return enabled;
   }
}
