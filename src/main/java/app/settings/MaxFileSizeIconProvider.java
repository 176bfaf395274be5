package app.settings;

import functions.Function1;
import lambdas.LambdaBase;
import net.steamcrafted.materialiconlib.a_2.b_2;
import strings.StringDecoder;

/**
 * Icon for the max-file-size option; the same constant is returned for every provider passed in.
 */
public final class MaxFileSizeIconProvider extends LambdaBase implements Function1 {
   public static final MaxFileSizeIconProvider INSTANCE = new MaxFileSizeIconProvider();

   public MaxFileSizeIconProvider() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      ProviderContext provider = (ProviderContext) value;
      StringDecoder.decode(-5947030134941709880L);
      return b_2.c0;
   }
}
