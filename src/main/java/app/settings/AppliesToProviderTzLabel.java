/*
 * Function1 singleton that casts its argument to ProviderContext and returns the
 * applies_to_provider_loded string. ProviderPreferenceSpec attaches it to the REMOVE_TIMEZONE
 * option, so it reads the same as the SD rows.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

public final class AppliesToProviderTzLabel extends Lambda implements Function1 {
   public static final AppliesToProviderTzLabel INSTANCE = new AppliesToProviderTzLabel();

   public AppliesToProviderTzLabel() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      ProviderContext provider = (ProviderContext) value;
      StringDecoder.decode(-5947031389072160312L);
      return app.strings.StringResources.get(R.string.applies_to_provider_loded, -5947031406252029496L);
   }
}
