/*
 * Function1 singleton that casts its argument to ProviderContext and returns the fixed
 * IconValue.v1 constant whatever the provider. ProviderPreferenceSpec uses it as the icon of the
 * RENAME_BY_NAME option.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import app.strings.StringDecoder;

public final class RenameIconProvider extends Lambda implements Function1 {
   public static final RenameIconProvider INSTANCE = new RenameIconProvider();

   public RenameIconProvider() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      ProviderContext provider = (ProviderContext) value;
      StringDecoder.decode(-5947029950258116152L);
      return IconValue.v1;
   }
}
