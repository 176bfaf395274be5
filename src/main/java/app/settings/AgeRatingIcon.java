/*
 * Returns one fixed Material icon value as a one-argument function and ignores its argument; the
 * shared INSTANCE is enough for every caller.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class AgeRatingIcon extends Lambda implements Function1 {
   public static final AgeRatingIcon INSTANCE = new AgeRatingIcon();

   public AgeRatingIcon() {
      // The 1 passed to Lambda is the function's arity, which matches the single parameter of
      // invoke.
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      return MaterialDrawableBuilder.IconValue.V;
   }
}
