/*
 * Function1 singleton that casts its argument to ProviderContext and returns the fixed
 * IconValue.c0 constant whatever the provider. ProviderPreferenceSpec uses it as the icon for the
 * MAX_FILE_SIZE option.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import app.strings.StringDecoder;

public final class MaxFileSizeIconProvider extends Lambda implements Function1 {
   public static final MaxFileSizeIconProvider INSTANCE = new MaxFileSizeIconProvider();

   public MaxFileSizeIconProvider() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      ProviderContext provider = (ProviderContext) value;
      StringDecoder.decode(-5947030134941709880L);
      return IconValue.c0;
   }
}
