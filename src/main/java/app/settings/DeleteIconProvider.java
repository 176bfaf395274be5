package app.settings;

import functions.Function1;
import lambdas.LambdaBase;
import net.steamcrafted.materialiconlib.a_2.b_2;
import strings.StringDecoder;

/**
 * Icon for the delete-by-name option; the same constant is returned whatever provider is passed.
 */
public final class DeleteIconProvider extends LambdaBase implements Function1 {
   public static final DeleteIconProvider INSTANCE = new DeleteIconProvider();

   public DeleteIconProvider() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      ProviderContext provider = (ProviderContext) value;
      StringDecoder.decode(-5947029593775830584L);
      return b_2.l2;
   }
}
