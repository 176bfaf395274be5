package app.settings;

import lambda.LambdaBase;
import function.Function1;
import net.steamcrafted.materialiconlib.a_2;

public final class RecentIcon extends LambdaBase implements Function1 {
   public static final RecentIcon INSTANCE = new RecentIcon();

   public RecentIcon() {
      super(1);
   }

   /**
    * Icon for the recently added entry. Ignores its argument and returns a fixed constant.
    */
   @Override
   public Object invoke(Object o) {
      return a_2.b_2.w2;
   }
}
