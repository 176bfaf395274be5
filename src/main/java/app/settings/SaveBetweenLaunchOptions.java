package app.settings;

import lambda.LambdaBase;
import function.Function1;
import app.player3.OttApplication;
import core.Pair2;
import collections.ListUtils2;
import wl.beast.reloaded.R;

public final class SaveBetweenLaunchOptions extends LambdaBase implements Function1 {
   public static final SaveBetweenLaunchOptions INSTANCE = new SaveBetweenLaunchOptions();

   public SaveBetweenLaunchOptions() {
      super(1);
   }

   /**
    * CATEGORY_RECENT choices: "-1" hides and "0" shows. Here "1" carries the save_between_launch
    * label, not the manually-added one.
    */
   @Override
   public Object invoke(Object o) {
      String doNotShow = OttApplication.getInstance().getString(R.string.do_not_show);
      return ListUtils2.listOf(
         new Pair2<>("-1", doNotShow), new Pair2<>("0", OttApplication.getInstance().getString(R.string.enable)), new Pair2<>("1", OttApplication.getInstance().getString(R.string.save_between_launch))
      );
   }
}
