/*
 * Function1 singleton that casts its argument to ProviderContext and returns the
 * applies_to_provider_loded string for the REMOVE_SD option. AppliesToProviderHdLabel and
 * AppliesToProviderTzLabel return the same resource.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

public final class AppliesToProviderLabel extends Lambda implements Function1 {
   public static final AppliesToProviderLabel INSTANCE = new AppliesToProviderLabel();

   public AppliesToProviderLabel() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      ProviderContext provider = (ProviderContext) value;
      StringDecoder.decode(-5947030701877392952L);
      return app.strings.StringResources.get(R.string.applies_to_provider_loded, -5947030719057262136L);
   }
}
