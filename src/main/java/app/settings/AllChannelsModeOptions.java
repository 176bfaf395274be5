package app.settings;

import lambda.LambdaBase;
import function.Function1;
import app.player3.OttApplication;
import core.Pair2;
import collections.ListUtils2;
import wl.beast.reloaded.R;

public final class AllChannelsModeOptions extends LambdaBase implements Function1 {
   public static final AllChannelsModeOptions INSTANCE = new AllChannelsModeOptions();

   public AllChannelsModeOptions() {
      super(1);
   }

   /**
    * Offers only hide ("-1") or show ("0"). The values and labels match AllowedModeOptions, but
    * this is a separate instance.
    */
   @Override
   public Object invoke(Object o) {
      String doNotShow = OttApplication.getInstance().getString(R.string.do_not_show);
      String enable = OttApplication.getInstance().getString(R.string.enable);
      return ListUtils2.listOf(new Pair2<>("-1", doNotShow), new Pair2<>("0", enable));
   }
}
