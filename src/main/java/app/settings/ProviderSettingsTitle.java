/*
 * Function1 singleton that returns the cfg_prov_settings string from StringResources.get for any
 * ProviderContext. ProviderPreferenceSpec uses it as the title of the provider settings entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

public final class ProviderSettingsTitle extends Lambda implements Function1 {
   public static final ProviderSettingsTitle INSTANCE = new ProviderSettingsTitle();

   public ProviderSettingsTitle() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      ProviderContext provider = (ProviderContext) value;
      StringDecoder.decode(-5947028550098777656L);
      return app.strings.StringResources.get(R.string.cfg_prov_settings, -5947028567278646840L);
   }
}
