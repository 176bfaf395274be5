package app.settings;

import lambda.LambdaBase;
import function.Function1;
import net.steamcrafted.materialiconlib.a_2;

public final class AllChannelsIcon extends LambdaBase implements Function1 {
   public static final AllChannelsIcon INSTANCE = new AllChannelsIcon();

   public AllChannelsIcon() {
      super(1);
   }

   /**
    * Fixed icon for the all-channels entry. The argument is not used.
    */
   @Override
   public Object invoke(Object o) {
      return a_2.b_2.L2;
   }
}
