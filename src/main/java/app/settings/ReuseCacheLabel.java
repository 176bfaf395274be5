/*
 * Function1 singleton that casts its argument to ProviderContext and returns the
 * reuse_cache_for_quick_start string from StringResources.get. ProviderPreferenceSpec uses it as
 * the label of the REUSE_CACHE option.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

public final class ReuseCacheLabel extends Lambda implements Function1 {
   public static final ReuseCacheLabel INSTANCE = new ReuseCacheLabel();

   public ReuseCacheLabel() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      ProviderContext provider = (ProviderContext) value;
      StringDecoder.decode(-5947029078379755064L);
      return app.strings.StringResources.get(R.string.reuse_cache_for_quick_start, -5947029095559624248L);
   }
}
