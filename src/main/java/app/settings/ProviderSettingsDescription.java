/*
 * Function1 singleton that returns the cfg_prov_settings_desc string from StringResources.get for
 * any ProviderContext. ProviderPreferenceSpec passes it alongside the title and icon of the
 * provider settings entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

public final class ProviderSettingsDescription extends Lambda implements Function1 {
   public static final ProviderSettingsDescription INSTANCE = new ProviderSettingsDescription();

   public ProviderSettingsDescription() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      ProviderContext provider = (ProviderContext) value;
      StringDecoder.decode(-5947030147826611768L);
      return app.strings.StringResources.get(R.string.cfg_prov_settings_desc, -5947030165006480952L);
   }
}
