package app.settings;

import functions.Function1;
import lambdas.LambdaBase;
import net.steamcrafted.materialiconlib.a_2.b_2;
import strings.StringDecoder;

/**
 * Icon for the provider settings entry; the same constant is returned for every provider passed
 * in.
 */
public final class ProviderSettingsIconProvider extends LambdaBase implements Function1 {
   public static final ProviderSettingsIconProvider INSTANCE = new ProviderSettingsIconProvider();

   public ProviderSettingsIconProvider() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      ProviderContext provider = (ProviderContext) value;
      StringDecoder.decode(-5947030517193799224L);
      return b_2.z1;
   }
}
