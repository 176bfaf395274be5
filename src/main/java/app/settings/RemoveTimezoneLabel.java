package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.support.v4.media.b_2;
import app.player3.OttApplication;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

/**
 * Label for the remove-timezone option, built from cfg_prov_remove_tz; the provider does not
 * change the text.
 */
public final class RemoveTimezoneLabel extends Lambda implements Function1 {
   public static final RemoveTimezoneLabel INSTANCE = new RemoveTimezoneLabel();

   public RemoveTimezoneLabel() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      // Callers must pass a ProviderContext, because any other type throws ClassCastException.
      ProviderContext provider = (ProviderContext) value;
      StringDecoder.decode(-5947031217273468472L);
      OttApplication application = OttApplication.Companion;
      return b_2.b(R.string.cfg_prov_remove_tz, -5947031234453337656L);
   }
}
