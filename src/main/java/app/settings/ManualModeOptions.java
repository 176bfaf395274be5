/*
 * Builds a three-choice list of key and label pairs for a category setting. The labels are
 * resolved from the application's string resources each time it runs.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class ManualModeOptions extends Lambda implements Function1 {
   public static final ManualModeOptions INSTANCE = new ManualModeOptions();

   public ManualModeOptions() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      String doNotShow = OttApplication.getInstance().getString(R.string.do_not_show);
      // The choices are -1 with do_not_show, 0 with enable and 1 with only_manually_added, in that
      // order.
      return CollectionsKt.listOf(
         new Pair<>("-1", doNotShow), new Pair<>("0", OttApplication.getInstance().getString(R.string.enable)), new Pair<>("1", OttApplication.getInstance().getString(R.string.only_manually_added))
      );
   }
}
