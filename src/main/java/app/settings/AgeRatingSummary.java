package app.settings;

import lambda.LambdaBase;
import function.Function1;

public final class AgeRatingSummary extends LambdaBase implements Function1 {
   public static final AgeRatingSummary INSTANCE = new AgeRatingSummary();

   public AgeRatingSummary() {
      super(1);
   }

   /**
    * A literal rather than a resource, so this label is the same in every locale.
    */
   @Override
   public Object invoke(Object o) {
      return "18+";
   }
}
