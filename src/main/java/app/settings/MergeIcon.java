package app.settings;

import lambda.LambdaBase;
import function.Function1;
import net.steamcrafted.materialiconlib.a_2;

public final class MergeIcon extends LambdaBase implements Function1 {
   public static final MergeIcon INSTANCE = new MergeIcon();

   public MergeIcon() {
      super(1);
   }

   /**
    * Fixed icon for the merge entry. The argument is not used.
    */
   @Override
   public Object invoke(Object o) {
      return a_2.b_2.C;
   }
}
