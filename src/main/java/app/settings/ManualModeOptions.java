package app.settings;

import lambda.LambdaBase;
import function.Function1;
import app.player3.OttApplication;
import core.Pair2;
import collections.ListUtils2;
import wl.beast.reloaded.R;

public final class ManualModeOptions extends LambdaBase implements Function1 {
   public static final ManualModeOptions INSTANCE = new ManualModeOptions();

   public ManualModeOptions() {
      super(1);
   }

   /**
    * Favorites choices: "-1" hides, "0" shows, and "1" keeps only manually added items. This
    * duplicates RecentModeOptions, so editing one does not change the other.
    */
   @Override
   public Object invoke(Object o) {
      String doNotShow = OttApplication.getInstance().getString(R.string.do_not_show);
      return ListUtils2.listOf(
         new Pair2<>("-1", doNotShow), new Pair2<>("0", OttApplication.getInstance().getString(R.string.enable)), new Pair2<>("1", OttApplication.getInstance().getString(R.string.only_manually_added))
      );
   }
}
