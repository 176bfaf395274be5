/*
 * Function1 singleton that casts its argument to ProviderContext and returns the
 * cfg_prov_remove_sd_hd string from StringResources.get. ProviderPreferenceSpec labels the
 * REMOVE_SD_HD option with it.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

public final class RemoveSdHdLabel extends Lambda implements Function1 {
   public static final RemoveSdHdLabel INSTANCE = new RemoveSdHdLabel();

   public RemoveSdHdLabel() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      ProviderContext provider = (ProviderContext) value;
      StringDecoder.decode(-5947030873676084792L);
      return app.strings.StringResources.get(R.string.cfg_prov_remove_sd_hd, -5947030890855953976L);
   }
}
