package app.settings;

import functions.Function1;
import lambdas.LambdaBase;
import net.steamcrafted.materialiconlib.a_2.b_2;
import strings.StringDecoder;

/**
 * Icon for the rename-by-name option; the same constant is returned whatever provider is passed.
 */
public final class RenameIconProvider extends LambdaBase implements Function1 {
   public static final RenameIconProvider INSTANCE = new RenameIconProvider();

   public RenameIconProvider() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      ProviderContext provider = (ProviderContext) value;
      StringDecoder.decode(-5947029950258116152L);
      return b_2.v1;
   }
}
