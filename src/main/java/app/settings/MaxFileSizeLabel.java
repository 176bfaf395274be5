/*
 * Function1 singleton that returns the max_file_size string from StringResources.get for any
 * ProviderContext. ProviderPreferenceSpec uses it as the label of the MAX_FILE_SIZE option.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

public final class MaxFileSizeLabel extends Lambda implements Function1 {
   public static final MaxFileSizeLabel INSTANCE = new MaxFileSizeLabel();

   public MaxFileSizeLabel() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      ProviderContext provider = (ProviderContext) value;
      StringDecoder.decode(-5947029963143018040L);
      return app.strings.StringResources.get(R.string.max_file_size, -5947029980322887224L);
   }
}
