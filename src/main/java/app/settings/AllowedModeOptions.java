package app.settings;

import lambda.LambdaBase;
import function.Function1;
import app.player3.OttApplication;
import core.Pair2;
import collections.ListUtils2;
import wl.beast.reloaded.R;

public final class AllowedModeOptions extends LambdaBase implements Function1 {
   public static final AllowedModeOptions INSTANCE = new AllowedModeOptions();

   public AllowedModeOptions() {
      super(1);
   }

   /**
    * Two-way choice for the recently added entry: "-1" hides the category and "0" shows it. Unlike
    * RecentModeOptions, there is no "1".
    */
   @Override
   public Object invoke(Object o) {
      String doNotShow = OttApplication.getInstance().getString(R.string.do_not_show);
      return ListUtils2.listOf(new Pair2<>("-1", doNotShow), new Pair2<>("0", OttApplication.getInstance().getString(R.string.enable)));
   }
}
