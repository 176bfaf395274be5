package app.settings;

import functions.Function1;
import lambdas.LambdaBase;

/**
 * Returns the provider's isLocked flag as the result.
 */
public final class ProviderFlagReader extends LambdaBase implements Function1 {
   public static final ProviderFlagReader INSTANCE = new ProviderFlagReader();

   public ProviderFlagReader() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      return ((ProviderContext) value).isLocked;
   }
}
