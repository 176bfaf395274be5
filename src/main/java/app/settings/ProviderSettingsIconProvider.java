/*
 * Function1 singleton that casts its argument to ProviderContext and returns the fixed
 * IconValue.z1 constant whatever the provider. ProviderPreferenceSpec uses it as the provider
 * settings entry's icon.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import app.strings.StringDecoder;

public final class ProviderSettingsIconProvider extends Lambda implements Function1 {
   public static final ProviderSettingsIconProvider INSTANCE = new ProviderSettingsIconProvider();

   public ProviderSettingsIconProvider() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      ProviderContext provider = (ProviderContext) value;
      StringDecoder.decode(-5947030517193799224L);
      return IconValue.z1;
   }
}
