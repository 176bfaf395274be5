package app.settings;

import lambda.LambdaBase;
import function.Function1;
import net.steamcrafted.materialiconlib.a_2;

public final class AgeRatingIcon extends LambdaBase implements Function1 {
   public static final AgeRatingIcon INSTANCE = new AgeRatingIcon();

   public AgeRatingIcon() {
      super(1);
   }

   /**
    * Icon for the CATEGORY_ADULT entry. Returns the same constant on every call.
    */
   @Override
   public Object invoke(Object o) {
      return a_2.b_2.V;
   }
}
