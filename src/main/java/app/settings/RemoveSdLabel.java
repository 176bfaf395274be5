/*
 * Function1 singleton that casts its argument to ProviderContext and returns the
 * cfg_prov_remove_sd string from StringResources.get. ProviderPreferenceSpec labels the REMOVE_SD
 * option with it.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

public final class RemoveSdLabel extends Lambda implements Function1 {
   public static final RemoveSdLabel INSTANCE = new RemoveSdLabel();

   public RemoveSdLabel() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      ProviderContext provider = (ProviderContext) value;
      StringDecoder.decode(-5947030530078701112L);
      return app.strings.StringResources.get(R.string.cfg_prov_remove_sd, -5947030547258570296L);
   }
}
