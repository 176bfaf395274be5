package app.settings;

import lambda.LambdaBase;
import function.Function1;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class CategoriesTitle extends LambdaBase implements Function1 {
   public static final CategoriesTitle INSTANCE = new CategoriesTitle();

   public CategoriesTitle() {
      super(1);
   }

   /**
    * Title of the categories screen itself, read from cfg_channel_manager_categories. The argument
    * is ignored.
    */
   @Override
   public Object invoke(Object o) {
      String title = OttApplication.getInstance().getString(R.string.cfg_channel_manager_categories);
      return title;
   }
}
