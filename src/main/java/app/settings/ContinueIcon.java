package app.settings;

import lambda.LambdaBase;
import function.Function1;
import net.steamcrafted.materialiconlib.a_2;

public final class ContinueIcon extends LambdaBase implements Function1 {
   public static final ContinueIcon INSTANCE = new ContinueIcon();

   public ContinueIcon() {
      super(1);
   }

   /**
    * Fixed icon for the CATEGORY_CONTINUE entry. Ignores its argument.
    */
   @Override
   public Object invoke(Object o) {
      return a_2.b_2.P;
   }
}
