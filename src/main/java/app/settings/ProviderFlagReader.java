/*
 * Function1 singleton that casts its argument to ProviderContext and returns its isLocked field,
 * boxed to a Boolean.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ProviderFlagReader extends Lambda implements Function1 {
   public static final ProviderFlagReader INSTANCE = new ProviderFlagReader();

   public ProviderFlagReader() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      return ((ProviderContext) value).isLocked;
   }
}
