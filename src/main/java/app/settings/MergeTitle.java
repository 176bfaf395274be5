package app.settings;

import lambda.LambdaBase;
import function.Function1;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class MergeTitle extends LambdaBase implements Function1 {
   public static final MergeTitle INSTANCE = new MergeTitle();

   public MergeTitle() {
      super(1);
   }

   /**
    * Title for the CATEGORIES_MERGE entry, resolved from resources on every call. The argument is
    * ignored.
    */
   @Override
   public Object invoke(Object o) {
      String title = OttApplication.getInstance().getString(R.string.cfg_prov_categories_merge);
      return title;
   }
}
