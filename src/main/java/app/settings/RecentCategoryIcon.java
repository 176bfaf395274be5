package app.settings;

import lambda.LambdaBase;
import function.Function1;
import net.steamcrafted.materialiconlib.a_2;

public final class RecentCategoryIcon extends LambdaBase implements Function1 {
   public static final RecentCategoryIcon INSTANCE = new RecentCategoryIcon();

   public RecentCategoryIcon() {
      super(1);
   }

   /**
    * Fixed icon for the CATEGORY_RECENT entry. The argument is ignored.
    */
   @Override
   public Object invoke(Object o) {
      return a_2.b_2.A;
   }
}
