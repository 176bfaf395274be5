/*
 * Builds the choice list for a category setting, where each Pair maps a stored key string to a
 * label read from the application's string resources. The labels are looked up again on every
 * call.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class AllChannelsModeOptions extends Lambda implements Function1 {
   public static final AllChannelsModeOptions INSTANCE = new AllChannelsModeOptions();

   public AllChannelsModeOptions() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      String doNotShow = OttApplication.getInstance().getString(R.string.do_not_show);
      String enable = OttApplication.getInstance().getString(R.string.enable);
      // There are two choices, in this order: key -1 with the do_not_show label and key 0 with the
      // enable label.
      return CollectionsKt.listOf(new Pair<>("-1", doNotShow), new Pair<>("0", enable));
   }
}
