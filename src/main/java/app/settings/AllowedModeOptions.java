/*
 * Builds the choice list for a category setting as key and label pairs. The labels are resolved
 * from the application's string resources each time the function runs.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class AllowedModeOptions extends Lambda implements Function1 {
   public static final AllowedModeOptions INSTANCE = new AllowedModeOptions();

   public AllowedModeOptions() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      String doNotShow = OttApplication.getInstance().getString(R.string.do_not_show);
      // The result has the same two choices as the all-channels list: -1 with do_not_show and 0
      // with enable.
      return CollectionsKt.listOf(new Pair<>("-1", doNotShow), new Pair<>("0", OttApplication.getInstance().getString(R.string.enable)));
   }
}
