/*
 * Function1 singleton that casts its argument to ProviderContext and returns the
 * cfg_prov_remove_tz string from StringResources.get. ProviderPreferenceSpec uses it as the label
 * of the REMOVE_TIMEZONE option.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

public final class RemoveTimezoneLabel extends Lambda implements Function1 {
   public static final RemoveTimezoneLabel INSTANCE = new RemoveTimezoneLabel();

   public RemoveTimezoneLabel() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      ProviderContext provider = (ProviderContext) value;
      StringDecoder.decode(-5947031217273468472L);
      return app.strings.StringResources.get(R.string.cfg_prov_remove_tz, -5947031234453337656L);
   }
}
