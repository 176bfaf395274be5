package app.settings;

import lambda.LambdaBase;
import function.Function1;
import app.player3.OttApplication;
import core.Pair2;
import collections.ListUtils2;
import wl.beast.reloaded.R;

public final class RecentModeOptions extends LambdaBase implements Function1 {
   public static final RecentModeOptions INSTANCE = new RecentModeOptions();

   public RecentModeOptions() {
      super(1);
   }

   /**
    * Choices for the CATEGORY_CONTINUE entry: "-1" hides it, "0" shows it, and "1" limits it to
    * manually added items. Labels are read from resources on every call.
    */
   @Override
   public Object invoke(Object o) {
      String doNotShow = OttApplication.getInstance().getString(R.string.do_not_show);
      return ListUtils2.listOf(
         new Pair2<>("-1", doNotShow), new Pair2<>("0", OttApplication.getInstance().getString(R.string.enable)), new Pair2<>("1", OttApplication.getInstance().getString(R.string.only_manually_added))
      );
   }
}
