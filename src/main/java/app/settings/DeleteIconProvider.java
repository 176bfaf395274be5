/*
 * Function1 singleton that casts its argument to ProviderContext and returns the fixed
 * IconValue.l2 constant whatever the provider. ProviderPreferenceSpec uses it as the icon of the
 * DELETE_BY_NAME option.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import app.strings.StringDecoder;

public final class DeleteIconProvider extends Lambda implements Function1 {
   public static final DeleteIconProvider INSTANCE = new DeleteIconProvider();

   public DeleteIconProvider() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      ProviderContext provider = (ProviderContext) value;
      StringDecoder.decode(-5947029593775830584L);
      return IconValue.l2;
   }
}
