package app.settings;

import lambda.LambdaBase;
import function.Function1;
import app.player3.OttApplication;
import core.Pair2;
import collections.ListUtils2;
import wl.beast.reloaded.R;

public final class AlsoAllowModeOptions extends LambdaBase implements Function1 {
   public static final AlsoAllowModeOptions INSTANCE = new AlsoAllowModeOptions();

   public AlsoAllowModeOptions() {
      super(1);
   }

   /**
    * Three choices for the CATEGORY_ADULT entry. The "1" label is composed as "<enable>
    * (<also_allow_in_recommendations>…)", with an ellipsis inside the closing parenthesis.
    */
   @Override
   public Object invoke(Object o) {
      String doNotShow = OttApplication.getInstance().getString(R.string.do_not_show);
      String enable = OttApplication.getInstance().getString(R.string.enable);
      return ListUtils2.listOf(
         new Pair2<>("-1", doNotShow),
         new Pair2<>("0", enable),
         new Pair2<>(
            "1", OttApplication.getInstance().getString(R.string.enable) + " (" + OttApplication.getInstance().getString(R.string.also_allow_in_recommendations) + "\u2026)"
         )
      );
   }
}
