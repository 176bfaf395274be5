package app.settings;

import lambda.LambdaBase;
import function.Function1;
import net.steamcrafted.materialiconlib.a_2;

public final class CategoriesIcon extends LambdaBase implements Function1 {
   public static final CategoriesIcon INSTANCE = new CategoriesIcon();

   public CategoriesIcon() {
      super(1);
   }

   /**
    * Icon of the categories screen itself. Ignores its argument.
    */
   @Override
   public Object invoke(Object o) {
      return a_2.b_2.i0;
   }
}
