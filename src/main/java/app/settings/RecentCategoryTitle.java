package app.settings;

import lambda.LambdaBase;
import function.Function1;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class RecentCategoryTitle extends LambdaBase implements Function1 {
   public static final RecentCategoryTitle INSTANCE = new RecentCategoryTitle();

   public RecentCategoryTitle() {
      super(1);
   }

   /**
    * Title for the CATEGORY_RECENT entry, read from cfg_cat_recent. It is a different string from
    * RecentTitle, which labels the recently added entry.
    */
   @Override
   public Object invoke(Object o) {
      String title = OttApplication.getInstance().getString(R.string.cfg_cat_recent);
      return title;
   }
}
