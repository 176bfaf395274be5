/*
 * Function1 singleton that casts its argument to ProviderContext, throwing ClassCastException for
 * any other type, and returns the applies_to_provider_loded string. ProviderPreferenceSpec
 * attaches it to the REMOVE_SD_HD option.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

public final class AppliesToProviderHdLabel extends Lambda implements Function1 {
   public static final AppliesToProviderHdLabel INSTANCE = new AppliesToProviderHdLabel();

   public AppliesToProviderHdLabel() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      ProviderContext provider = (ProviderContext) value;
      StringDecoder.decode(-5947031045474776632L);
      return app.strings.StringResources.get(R.string.applies_to_provider_loded, -5947031062654645816L);
   }
}
