package app.settings;

import lambda.LambdaBase;
import function.Function1;
import net.steamcrafted.materialiconlib.a_2;

public final class FavChannelsIcon extends LambdaBase implements Function1 {
   public static final FavChannelsIcon INSTANCE = new FavChannelsIcon();

   public FavChannelsIcon() {
      super(1);
   }

   /**
    * Fixed icon for the favorites entry. The argument is not used.
    */
   @Override
   public Object invoke(Object o) {
      return a_2.b_2.K1;
   }
}
